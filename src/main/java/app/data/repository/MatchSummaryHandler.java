package app.data.repository;

import io.reactivex.ObservableEmitter;

import com.microsoft.signalr.Action1;

import java.util.List;

import app.match.events.impl.MatchSummaryEvent;

public final class MatchSummaryHandler implements Action1 {
    public final long matchId;
    public final ObservableEmitter emitter;

    public MatchSummaryHandler(ObservableEmitter emitter, long matchId) {
        this.emitter = emitter;
        this.matchId = matchId;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        // The payload is cast to List without a check. Each event is tagged with the matchId
        // captured at construction, not with one taken from the message.
        MatchSummaryEvent matchSummaryEvent = new MatchSummaryEvent((List) obj, this.matchId);
        this.emitter.onNext(matchSummaryEvent);
    }
}
