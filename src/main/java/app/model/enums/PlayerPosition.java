/*
 * Player positions as sent in JSON. The SerializedName strings are case-sensitive: the real
 * positions are capitalized, and "undefined" and "all" are lowercase, so Gson matches them exactly
 * as written.
 */
package app.model.enums;

import com.google.gson.annotations.SerializedName;

public enum PlayerPosition {

    @SerializedName("undefined")
    UNDEFINED("undefined"),

    @SerializedName("Goalkeeper")
    GOALKEEPER("Goalkeeper"),

    @SerializedName("Midfielder")
    MIDFIELDER("Midfielder"),

    @SerializedName("Forward")
    FORWARD("Forward"),

    @SerializedName("Defender")
    DEFENDER("Defender"),

    @SerializedName("Substitute")
    SUBSTITUTE("Substitute"),

    @SerializedName("all")
    ALL("all");

    public String label;

    PlayerPosition(String label) {
        this.label = label;
    }
}
