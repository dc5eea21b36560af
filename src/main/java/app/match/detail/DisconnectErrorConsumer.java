package app.match.detail;

import android.util.Log;

import i.a.p.b;

public final class DisconnectErrorConsumer implements b {
    /**
     * Stateless shared instance; a disconnect failure is only logged and the view is untouched.
     */
    public static final DisconnectErrorConsumer INSTANCE = new DisconnectErrorConsumer();

    @Override // i.a.p.b
    public final void d(Object obj) {
        Log.d("test_socket", "MatchDetailPresenter. Disconnect from socket Error!!!. " + ((Throwable) obj).getMessage());
    }
}
