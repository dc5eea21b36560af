package app.match.events.impl;

import f.h.a.a.c.c.a.events.BaseEvent;
import app.match.events.EventType;
import app.match.events.GameEvent;
import app.match.summary.SummaryItem;
import app.match.summary.SummaryTimeline;

import java.util.List;

/**
 * События матча
 */

public class MatchSummaryEvent extends GameEvent {
    public List<BaseEvent> summaries;

    /**
     * Items are converted once, with the home team id, by SummaryTimeline; only the converted list is
     * kept.
     */
    public MatchSummaryEvent(List<SummaryItem> summaries, long homeTeamId) {
        this.summaries = SummaryTimeline.build(summaries, homeTeamId);
    }

    @Override
    public EventType getType() {
        return EventType.MATCH_SUMMARY;
    }
}
