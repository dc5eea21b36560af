/*
 * Timeline event kinds mapped from JSON by their SerializedName strings, each with a drawable
 * resource id for its icon. Several kinds share an icon: MATCH_START, PERIOD_START and PERIOD_END
 * use the period-start drawable, GOAL and OWN_GOAL use the ball, and both yellow card kinds use
 * the yellow card.
 */
package app.model.enums;

import com.google.gson.annotations.SerializedName;
import com.quanotec.R;

public enum TimelineEventType {

    /**
     * This is the only uppercase wire string, and matching is exact, so the JSON must send
     * "ADDITIONAL_TIME" as written.
     */
    @SerializedName("ADDITIONAL_TIME")
    ADDITIONAL_TIME("ADDITIONAL_TIME", R.drawable.ic_extratime),

    @SerializedName("match_start")
    MATCH_START("match_start", R.drawable.ic_period_start),

    @SerializedName("match_end")
    MATCH_END("match_end", R.drawable.ic_match_end),

    @SerializedName("period_start")
    PERIOD_START("period_start", R.drawable.ic_period_start),

    @SerializedName("period_end")
    PERIOD_END("period_end", R.drawable.ic_period_start),

    @SerializedName("shot")
    SHOT("shot", R.drawable.ic_summary_shot),

    @SerializedName("substitution")
    SUBSTITUTION("substitution", R.drawable.ic_replacement),

    /**
     * The icon id here is 0 rather than a drawable, and Android never uses 0 as a valid resource
     * id.
     */
    @SerializedName("points_by_period")
    POINT_BY_PERIOD("points_by_period", 0),

    @SerializedName("penalty_awarded")
    PENALTY("penalty_awarded", R.drawable.ic_penalty_awarded),

    @SerializedName("goal")
    GOAL("goal", R.drawable.ic_ball),

    @SerializedName("assist")
    ASSIST("assist", R.drawable.ic_assist),

    @SerializedName("yellow_card")
    YELLOW_CARD("yellow_card", R.drawable.ic_yellow_card),

    @SerializedName("second_yellow_card")
    SECOND_YELLOW_CARD("second_yellow_card", R.drawable.ic_yellow_card),

    @SerializedName("red_card")
    RED_CARD("red_card", R.drawable.ic_red_card),

    @SerializedName("own_goal")
    OWN_GOAL("own_goal", R.drawable.ic_ball)

    ;

    public String label;
    public int iconResId;

    TimelineEventType(String label, int iconResId) {
        this.label = label;
        this.iconResId = iconResId;
    }
}
