/*
 * Stateless error handler for a socket disconnect that only logs the throwable's message under
 * "test_socket" and touches no view, so the single shared INSTANCE serves every subscription.
 */
package app.match.detail;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DisconnectErrorConsumer implements Consumer {
    public static final DisconnectErrorConsumer INSTANCE = new DisconnectErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Log.d("test_socket", "MatchDetailPresenter. Disconnect from socket Error!!!. " + ((Throwable) obj).getMessage());
    }
}
