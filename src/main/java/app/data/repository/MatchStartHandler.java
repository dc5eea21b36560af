package app.data.repository;

import com.microsoft.signalr.Action1;

import app.match.events.impl.MatchStartedEvent;

public final class MatchStartHandler implements Action1 {
    public final i.a.g_2 emitter;

    public MatchStartHandler(i.a.g_2 emitter) {
        this.emitter = emitter;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        // The payload is ignored, and every "MatchStart" message yields a new, empty
        // MatchStartedEvent.
        MatchStartedEvent matchStartedEvent = new MatchStartedEvent();
        ((i.a.q.e.d.b.a) this.emitter).b(matchStartedEvent);
    }
}
