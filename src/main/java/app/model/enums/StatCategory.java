/*
 * Statistic categories whose SerializedName strings drive Gson mapping, with fromLabel for looking
 * up a category by label in code.
 */
package app.model.enums;

import com.google.gson.annotations.SerializedName;

public enum StatCategory {

    @SerializedName("undefined")
    UNDEFINED("undefined"),

    @SerializedName("attack")
    ATTACK("attack"),

    @SerializedName("defence")
    DEFENCE("defence"),

    /**
     * The constant name and the wire string differ here: JSON "press" maps to OFF_THE_BALL.
     */
    @SerializedName("press")
    OFF_THE_BALL("press"),

    @SerializedName("shot")
    SHOT("shot"),

    @SerializedName("error")
    ERROR("error"),

    @SerializedName("love")
    LOVE("love"),

    @SerializedName("total")
    TOTAL("total"),

    @SerializedName("goal")
    GOAL("goal"),

    @SerializedName("summary")
    SUMMARY("summary"),

    @SerializedName("all")
    ALL("all");

    public String label;

    StatCategory(String label) {
        this.label = label;
    }

    /**
     * Returns null, not UNDEFINED, when no label matches. This includes null input, because equals
     * on a non-null label returns false.
     */
    public static StatCategory fromLabel(String label) {
        for (StatCategory category: StatCategory.values()) {
            if (category.label.equals(label)) {
                return category;
            }
        }
        return null;
    }

}
