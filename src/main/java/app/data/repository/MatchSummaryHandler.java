package app.data.repository;

import io.reactivex.ObservableEmitter;

import com.microsoft.signalr.Action1;

import java.util.List;

import app.match.events.impl.MatchSummaryEvent;

public final class MatchSummaryHandler implements Action1 {
    public final long homeTeamId;
    public final ObservableEmitter emitter;

    public MatchSummaryHandler(ObservableEmitter emitter, long homeTeamId) {
        this.emitter = emitter;
        this.homeTeamId = homeTeamId;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        // The payload is cast to List without a check. Each event's sides come from the homeTeamId
        // captured at construction, not from the message.
        MatchSummaryEvent matchSummaryEvent = new MatchSummaryEvent((List) obj, this.homeTeamId);
        this.emitter.onNext(matchSummaryEvent);
    }
}
