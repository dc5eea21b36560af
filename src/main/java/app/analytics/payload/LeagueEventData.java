/*
 * Gson-serialized league identity nested by the enter-league, filter and question payloads,
 * pairing competition id and name with a season id.
 */
package app.analytics.payload;

import com.google.gson.annotations.SerializedName;

public class LeagueEventData {

    @SerializedName("competitionId")
    private long competitionId;
    @SerializedName("competitionName")
    private String competitionName;
    @SerializedName("seasonId")
    private long seasonId;

    /**
     * Ids stay 0 and the name null.
     */
    public LeagueEventData() {
    }

    public LeagueEventData(long competitionId, String competitionName, long seasonId) {
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.seasonId = seasonId;
    }
}
