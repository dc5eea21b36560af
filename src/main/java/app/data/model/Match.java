/*
 * Gson-mapped summary of one scheduled match: ids, team names, status text and each side's score,
 * read by key name from JSON. It is read-only once parsed, and Round groups a list of these.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class Match {
    @SerializedName("matchId") private long matchId;
    /**
     * Kept as the raw long from JSON; this class applies no unit or time zone conversion.
     */
    @SerializedName("scheduledStartDate") private long scheduledStartDate;
    @SerializedName("homeTeamId") private long homeTeamId;
    @SerializedName("homeTeamName") private String homeTeamName;
    @SerializedName("awayTeamId") private long awayTeamId;
    @SerializedName("awayTeamName") private String awayTeamName;
    /**
     * Kept as the raw JSON string; no value is checked or mapped to an enum here.
     */
    @SerializedName("status") private String status;
    @SerializedName("homeTeamScore") private int homeTeamScore;
    @SerializedName("awayTeamScore") private int awayTeamScore;

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }

    public long getScheduledStartDate() {
        return scheduledStartDate;
    }

    public String getStatus() {
        return status;
    }
}
