package app.match.detail;

import android.util.Log;

import i.a.p.b;

public final class SelectPlayerErrorConsumer implements b {
    /**
     * Stateless shared instance; a failure is only logged, with no view update.
     */
    public static final SelectPlayerErrorConsumer INSTANCE = new SelectPlayerErrorConsumer();

    @Override // i.a.p.b
    public final void d(Object obj) {
        Log.d("test_socket", "MatchDetailPresenter: Select player in socket Error: " + ((Throwable) obj).getMessage());
    }
}
