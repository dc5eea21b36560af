/*
 * Reports a finished hub connection start: run pushes a new ConnectionSuccessEvent to the emitter
 * given at construction, and SocketConnector passes it as the completion callback of
 * hubConnection.start().
 */
package app.data.repository;

import io.reactivex.ObservableEmitter;

import io.reactivex.functions.Action;

import app.match.events.impl.ConnectionSuccessEvent;

public final class ConnectCompleteAction implements Action {
    public final ObservableEmitter manager;

    public ConnectCompleteAction(ObservableEmitter manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConnectionSuccessEvent connectionSuccessEvent = new ConnectionSuccessEvent();
        this.manager.onNext(connectionSuccessEvent);
    }
}
