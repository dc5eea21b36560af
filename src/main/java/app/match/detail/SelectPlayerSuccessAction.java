package app.match.detail;

import android.util.Log;

import i.a.p.a;

public final class SelectPlayerSuccessAction implements a {
    /**
     * Stateless shared instance; success only produces a debug log line.
     */
    public static final SelectPlayerSuccessAction INSTANCE = new SelectPlayerSuccessAction();

    @Override // i.a.p.a
    public final void run() {
        Log.d("test_socket", "MatchDetailPresenter: Select player in socket Success");
    }
}
