/*
 * Stateless completion action that only logs a successful socket player selection under
 * "test_socket"; it touches no view or presenter, so one shared INSTANCE is enough.
 */
package app.match.detail;

import android.util.Log;

import io.reactivex.functions.Action;

public final class SelectPlayerSuccessAction implements Action {
    public static final SelectPlayerSuccessAction INSTANCE = new SelectPlayerSuccessAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
        Log.d("test_socket", "MatchDetailPresenter: Select player in socket Success");
    }
}
