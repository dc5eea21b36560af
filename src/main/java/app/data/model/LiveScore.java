/*
 * Gson-mapped live score of a match, holding both team ids and both goal counts; getters expose
 * the home id and the two scores, not the away id.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class LiveScore {
    @SerializedName("awayTeamScore") private int awayTeamScore;
    @SerializedName("homeTeamScore") private int homeTeamScore;
    @SerializedName("awayTeamId") private long awayTeamId;
    @SerializedName("homeTeamId") private long homeTeamId;

    public int getAwayTeamScore() {
        return awayTeamScore;
    }

    public long getHomeTeamId() {
        return homeTeamId;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }
}
