/*
 * Stateless error handler for a socket player selection that only logs the throwable's message
 * under "test_socket", so one shared INSTANCE is enough.
 */
package app.match.detail;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class SelectPlayerErrorConsumer implements Consumer {
    public static final SelectPlayerErrorConsumer INSTANCE = new SelectPlayerErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Log.d("test_socket", "MatchDetailPresenter: Select player in socket Error: " + ((Throwable) obj).getMessage());
    }
}
