/*
 * Match lifecycle states that Gson reads and writes as their lowercase SerializedName strings, and
 * label holds the same string for use in code.
 */
package app.model.enums;

import com.google.gson.annotations.SerializedName;

public enum MatchStatus {

    @SerializedName("upcoming")
    UPCOMING("upcoming"),

    @SerializedName("playing")
    PLAYING("playing"),

    @SerializedName("played")
    PLAYED("played"),

    @SerializedName("pending")
    PENDING("pending");

    public String label;

    MatchStatus(String label) {
        this.label = label;
    }


}
