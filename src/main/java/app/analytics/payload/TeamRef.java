/*
 * Gson-serialized team id and name, used in the selected-team lists of the player and team filter
 * payloads.
 */
package app.analytics.payload;

import com.google.gson.annotations.SerializedName;

public class TeamRef {

    @SerializedName("teamId")
    private long teamId;

    @SerializedName("teamName")
    private String teamName;

    public TeamRef() {
    }

    public TeamRef(long teamId, String teamName) {
        this.teamId = teamId;
        this.teamName = teamName;
    }
}
