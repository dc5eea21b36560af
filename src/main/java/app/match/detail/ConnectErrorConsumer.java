package app.match.detail;

import android.util.Log;

import i.a.p.b;

public final class ConnectErrorConsumer implements b {
    public final MatchReportPresenter presenter;

    public ConnectErrorConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        Log.d("test_socket", "MatchDetailPresenter.connect(). Connect to socket Error!!!. " + th.getMessage());
        // Logging always happens; the message is shown only with a view attached. Unlike
        // ViewErrorConsumer, loading is not hidden here.
        if (matchReportPresenter.isViewAttached()) {
            ((MatchReportView) matchReportPresenter.view).showMessage(th.getMessage());
        }
    }
}
