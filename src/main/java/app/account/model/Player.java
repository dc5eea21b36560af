/*
 * Gson model for one player in a lineup, with position data, jersey, season points and links to
 * the players substituted in or out, which are themselves Player objects.
 */
package app.account.model;

import app.model.enums.PlayerPosition;

import com.google.gson.annotations.SerializedName;

public class Player {

    @SerializedName("detailedPosition")
    private String detailedPosition;

    @SerializedName("formationPosition")
    private int formationPosition;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("jersey")
    private int jersey;

    /**
     * Defaults to an empty string, so getName stays non-null when the JSON omits the name key.
     */
    @SerializedName("name")
    private String name = "";

    @SerializedName("playerId")
    private long playerId;

    @SerializedName("position")
    private PlayerPosition position;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("seasonPointsPerMinute")
    private PointsSummary seasonPointsPerMinute;

    @SerializedName("substitutionReason")
    private String substitutionReason;

    @SerializedName("substituteAtMinute")
    private int substituteAtMinute;

    @SerializedName("substituteAtSecond")
    private int substituteAtSecond;

    @SerializedName("teamId")
    private long teamId;

    @SerializedName("replacingPlayer")
    private Player replacingPlayer;

    @SerializedName("replacedByPlayer")
    private Player replacedByPlayer;

    /**
     * Public and mutable, starting at 60; none of the methods here use it.
     */
    public int matchLength = 60;

    public Player() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getJersey() {
        return jersey;
    }

    public long getPlayerId() {
        return playerId;
    }

    public String getName() {
        return name;
    }

    public Player getReplacedByPlayer() {
        return replacedByPlayer;
    }

    public Player getReplacingPlayer() {
        return replacingPlayer;
    }

    /**
     * Never returns null: a missing or null position falls back to PlayerPosition.UNDEFINED.
     */
    public PlayerPosition getPosition() {
        return position == null ? PlayerPosition.UNDEFINED : position;
    }

    /**
     * Returns the object parsed from the seasonPointsPerMinute key; MatchLineup.getMaxScore reads
     * its total through this getter.
     */
    public PointsSummary getSeasonPoints() {
        return seasonPointsPerMinute;
    }

    public long getTeamId() {
        return teamId;
    }
}
