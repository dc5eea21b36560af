/*
 * Gson-mapped entry for one player in a match lineup, filled from JSON by the serialized key
 * names. Only the name, the owning team id and the replacing Player have getters. The position,
 * jersey, substitution timing and other fields are set on parsing but are not read in this class.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import app.account.model.Player;
import app.model.enums.PlayerPosition;

public class LineupPlayer {
    @SerializedName("playerId") private long playerId;
    @SerializedName("teamId") private long teamId;
    @SerializedName("name") private String name;
    @SerializedName("position") private PlayerPosition position;
    @SerializedName("detailedPosition") private String detailedPosition;
    @SerializedName("jersey") private int jersey;
    @SerializedName("imageUrl") private String imageUrl;
    @SerializedName("selected") private boolean selected;
    /**
     * Stays null when the JSON has no replacedByPlayer object, so callers of getReplacedByPlayer
     * must handle null.
     */
    @SerializedName("replacedByPlayer") private Player replacedByPlayer;
    @SerializedName("formationPosition") private int formationPosition;
    @SerializedName("substitutionReason") private String substitutionReason;
    @SerializedName("substituteAtMinute") private int substituteAtMinute;
    @SerializedName("substituteAtSecond") private int substituteAtSecond;
    @SerializedName("period") private long period;

    public String getName() {
        return name;
    }

    public Player getReplacedByPlayer() {
        return replacedByPlayer;
    }

    public long getTeamId() {
        return teamId;
    }
}
