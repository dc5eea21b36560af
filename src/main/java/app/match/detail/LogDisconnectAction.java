package app.match.detail;

import android.util.Log;

import i.a.p.a;

/**
 * Stateless shared instance; it only writes a debug log line after disconnecting.
 */
public final class LogDisconnectAction implements a {
    public static final LogDisconnectAction INSTANCE = new LogDisconnectAction();

    @Override // i.a.p.a
    public final void run() {
        Log.d("test_socket", "MatchDetailPresenter. Disconnect from socket Success!!!");
    }
}
