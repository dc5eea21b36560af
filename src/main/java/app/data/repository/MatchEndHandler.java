/*
 * Hub message handler that ignores the payload and emits a new MatchEndedEvent on the captured
 * emitter; SocketConnector registers it for the "MatchEnd" message.
 */
package app.data.repository;

import io.reactivex.ObservableEmitter;

import com.microsoft.signalr.Action1;

import app.match.events.impl.MatchEndedEvent;

/**
 * Holds no state besides the emitter, so each message yields its own event.
 */
public final class MatchEndHandler implements Action1 {
    public final ObservableEmitter emitter;

    public MatchEndHandler(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        MatchEndedEvent matchEndedEvent = new MatchEndedEvent();
        this.emitter.onNext(matchEndedEvent);
    }
}
