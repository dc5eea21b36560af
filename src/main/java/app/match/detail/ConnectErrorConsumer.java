/*
 * Error handler for a socket connect stream. It logs the throwable's message under the
 * "test_socket" tag, then shows that message to the user only while the presenter's view is
 * attached.
 */
package app.match.detail;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ConnectErrorConsumer implements Consumer {
    public final MatchReportPresenter presenter;

    public ConnectErrorConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        Log.d("test_socket", "MatchDetailPresenter.connect(). Connect to socket Error!!!. " + th.getMessage());
        // The log line runs even after detach, but the view call is guarded by the attachment
        // check.
        if (matchReportPresenter.isViewAttached()) {
            ((MatchReportView) matchReportPresenter.view).showMessage(th.getMessage());
        }
    }
}
