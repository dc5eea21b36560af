/*
 * Hub message handler that ignores the payload and emits a new MatchStartedEvent on the captured
 * emitter; SocketConnector registers it for the "MatchStart" message with Object as the payload
 * type.
 */
package app.data.repository;

import io.reactivex.ObservableEmitter;

import com.microsoft.signalr.Action1;

import app.match.events.impl.MatchStartedEvent;

public final class MatchStartHandler implements Action1 {
    public final ObservableEmitter emitter;

    public MatchStartHandler(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        MatchStartedEvent matchStartedEvent = new MatchStartedEvent();
        this.emitter.onNext(matchStartedEvent);
    }
}
