/*
 * Stateless completion action that only logs a successful socket disconnect; SocketEventConsumer
 * pairs its INSTANCE with DisconnectErrorConsumer.INSTANCE when subscribing to disconnect().
 */
package app.match.detail;

import android.util.Log;

import io.reactivex.functions.Action;

public final class LogDisconnectAction implements Action {
    public static final LogDisconnectAction INSTANCE = new LogDisconnectAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
        Log.d("test_socket", "MatchDetailPresenter. Disconnect from socket Success!!!");
    }
}
