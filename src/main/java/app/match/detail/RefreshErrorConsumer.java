package app.match.detail;

import i.a.p.b;

public final class RefreshErrorConsumer implements b {
    public final MatchReportPresenter presenter;

    public RefreshErrorConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        // Same handling as ViewErrorConsumer: only while attached, hides loading, passes the
        // throwable to p.a.a.b, then shows its message.
        if (matchReportPresenter.isViewAttached()) {
            ((MatchReportView) matchReportPresenter.view).hideLoading();
            p.a.a.b(th);
            ((MatchReportView) matchReportPresenter.view).showError(th.getMessage());
        }
    }
}
