/*
 * Read-only summary of a player's league standing as Gson fills it: player and team identity, a
 * total league point and a list of PointValue entries. It is not Parcelable and declares no
 * constructor, so instances come from Gson or the implicit default constructor.
 */
package app.data.model;

import app.model.enums.PlayerPosition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerLeagueSummary {
    @SerializedName("playerId")
    private long playerId;
    @SerializedName("playerName")
    private String playerName;
    @SerializedName("playerImageUrl")
    private String playerImageUrl;
    @SerializedName("teamId")
    private long teamId;
    @SerializedName("teamName")
    private String teamName;
    @SerializedName("teamAbbreviation")
    private String teamAbbreviation;
    @SerializedName("totalLeaguePoint")
    private float totalLeaguePoint;
    @SerializedName("position")
    private PlayerPosition position;
    @SerializedName("points")
    private List<PointValue> points;

    public String getPlayerImageUrl() {
        return playerImageUrl;
    }

    public String getPlayerName() {
        return playerName;
    }

    public long getPlayerId() {
        return playerId;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller's changes show in this object; it is
     * null when the JSON has no points key.
     */
    public List<PointValue> getPoints() {
        return points;
    }

    public String getTeamAbbreviation() {
        return teamAbbreviation;
    }

    public String getTeamName() {
        return teamName;
    }

    public float getTotalLeaguePoint() {
        return totalLeaguePoint;
    }


}
