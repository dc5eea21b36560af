/*
 * One entry of a match summary as mapped by Gson, giving when it happened (period, minute, second)
 * and what it holds. That is a substitution, a story or points by period, and which of these are
 * present depends on the data. The summary type arrives as a raw string and is turned into a
 * TimelineEventType only when asked for.
 */
package app.match.summary;

import app.data.model.LineupPlayer;
import app.data.model.MatchEvent;
import app.model.enums.TimelineEventType;

import com.google.gson.annotations.SerializedName;

public class SummaryItem {

    @SerializedName("occurred")
    private double occurred;

    @SerializedName("period")
    private int period;

    @SerializedName("second")
    private int second;

    @SerializedName("minute")
    private int minute;

    @SerializedName("summaryType")
    private String summaryType;

    @SerializedName("substitution")
    private LineupPlayer substitution;

    @SerializedName("story")
    private MatchEvent story;

    @SerializedName("pointsByPeriod")
    private PeriodPoints pointsByPeriod;

    public int getMinute() {
        return this.minute;
    }

    public int getPeriod() {
        return this.period;
    }

    public PeriodPoints getPointsByPeriod() {
        return this.pointsByPeriod;
    }

    public int getSecond() {
        return this.second;
    }

    public MatchEvent getStory() {
        return this.story;
    }

    public LineupPlayer getSubstitution() {
        return this.substitution;
    }

    /**
     * Scans TimelineEventType.values() in order for the first constant whose label equals the
     * string exactly (case-sensitive). A null, empty or unmatched string gives null, e.g. a label
     * present in no constant returns null, so callers must check before switching on it.
     */
    public TimelineEventType getSummaryType() {
        TimelineEventType timelineEventType = null;
        if (this.summaryType != null && !this.summaryType.isEmpty()) {
            for (TimelineEventType timelineEventType2 : TimelineEventType.values()) {
                if (timelineEventType2.label.equals(this.summaryType)) {
                    timelineEventType = timelineEventType2;
                    break;
                }
            }
        }
        return timelineEventType;
    }
}
