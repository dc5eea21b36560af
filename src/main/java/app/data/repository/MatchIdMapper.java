package app.data.repository;

import androidx.annotation.NonNull;

import app.match.summary.SummaryItem;
import app.match.summary.SummaryTimeline;
import f.h.a.a.c.c.a.events.BaseEvent;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Builds the summary timeline from the summary items, with the home team id it was given.
 */
public final class MatchIdMapper implements Function<List<SummaryItem>, List<BaseEvent>> {
    public final long homeTeamId;

    @Override
    public final List<BaseEvent> apply(@NonNull List<SummaryItem> events) {
        return SummaryTimeline.build(events, this.homeTeamId);
    }


    public MatchIdMapper(long homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

}
