/*
 * Hub message handler for "MatchStories" that wraps each received payload in a MatchStoriesEvent
 * and emits it.
 */
package app.data.repository;

import io.reactivex.ObservableEmitter;

import com.microsoft.signalr.Action1;

import java.util.List;

import app.match.events.impl.MatchStoriesEvent;

public final class MatchStoriesHandler implements Action1 {
    public final ObservableEmitter emitter;

    public MatchStoriesHandler(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        // The payload is cast to List without a check; SocketConnector registers this handler with
        // the type from TeamListTypeToken.
        MatchStoriesEvent matchStoriesEvent = new MatchStoriesEvent((List) obj);
        this.emitter.onNext(matchStoriesEvent);
    }
}
