/*
 * Gson-mapped points history of one player, with each match's points held as a ScheduledMatch
 * entry; only that list has a getter.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerPoints {
    @SerializedName("playerId") private long playerId;
    @SerializedName("playerName") private String playerName;
    @SerializedName("playerImageUrl") private String playerImageUrl;
    @SerializedName("matchesPoints") private List<ScheduledMatch> matchesPoints;

    public List<ScheduledMatch> getMatchesPoints() {
        return matchesPoints;
    }
}
