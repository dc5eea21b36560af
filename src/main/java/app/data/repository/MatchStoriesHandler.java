package app.data.repository;

import com.microsoft.signalr.Action1;

import java.util.List;

import app.match.events.impl.MatchStoriesEvent;

public final class MatchStoriesHandler implements Action1 {
    public final i.a.g_2 emitter;

    public MatchStoriesHandler(i.a.g_2 emitter) {
        this.emitter = emitter;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        // A payload that is not a List throws ClassCastException before anything is emitted.
        MatchStoriesEvent matchStoriesEvent = new MatchStoriesEvent((List) obj);
        ((i.a.q.e.d.b.a) this.emitter).b(matchStoriesEvent);
    }
}
