package app.data.repository;

import androidx.annotation.NonNull;

import f.h.a.a.c.c.a.events.BaseEvent;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Applies f.d.a.d.a.m to the event list with the id it was given.
 */
public final class MatchIdMapper implements Function<List<BaseEvent>, List<BaseEvent>> {
    public final long matchId;

    @Override
    public final List<BaseEvent> apply(@NonNull List<BaseEvent> events) {
        return f.d.a.d.a.m(events, this.matchId);
    }


    public MatchIdMapper(long matchId) {
        this.matchId = matchId;
    }

}
