package app.data.repository;

import com.microsoft.signalr.Action1;

import app.match.events.impl.MatchEndedEvent;

public final class MatchEndHandler implements Action1 {
    public final i.a.g_2 emitter;

    public MatchEndHandler(i.a.g_2 emitter) {
        this.emitter = emitter;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        // The payload is ignored, and every "MatchEnd" message yields a new, empty
        // MatchEndedEvent.
        MatchEndedEvent matchEndedEvent = new MatchEndedEvent();
        ((i.a.q.e.d.b.a) this.emitter).b(matchEndedEvent);
    }
}
