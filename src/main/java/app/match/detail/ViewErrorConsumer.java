package app.match.detail;

import i.a.p.b;

public final class ViewErrorConsumer implements b {
    public final MatchReportPresenter presenter;

    public ViewErrorConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        // Only while attached: hides loading, passes the throwable to p.a.a.b, then shows its
        // message. Errors after detach are dropped.
        if (matchReportPresenter.isViewAttached()) {
            ((MatchReportView) matchReportPresenter.view).hideLoading();
            p.a.a.b(th);
            ((MatchReportView) matchReportPresenter.view).showError(th.getMessage());
        }
    }
}
