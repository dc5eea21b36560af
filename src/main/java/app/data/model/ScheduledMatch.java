/*
 * Gson-mapped points record for one player in one match, with the per-category PointValue list and
 * its total; PlayerPoints holds a list of these.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduledMatch implements Comparable {
    @SerializedName("playerId") private long playerId;
    @SerializedName("matchId") private long matchId;
    @SerializedName("homeTeamName") private String homeTeamName;
    @SerializedName("awayTeamName") private String awayTeamName;
    @SerializedName("totalMatchPoint") private double totalMatchPoint;
    @SerializedName("points") private List<PointValue> points;
    @SerializedName("scheduledStartDate") private long scheduledStartDate;

    // Sorts by start date, latest first.
    @Override public int compareTo(Object o) {
        // The arguments are swapped to give descending order, so start dates 200 and 100 sort as
        // 200 then 100. The cast throws ClassCastException if the other object is not a
        // ScheduledMatch.
        return Long.compare(((ScheduledMatch) o).scheduledStartDate, scheduledStartDate);
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public long getMatchId() {
        return matchId;
    }

    public long getPlayerId() {
        return playerId;
    }

    public List<PointValue> getPoints() {
        return points;
    }

    public double getTotalMatchPoint() {
        return totalMatchPoint;
    }
}
