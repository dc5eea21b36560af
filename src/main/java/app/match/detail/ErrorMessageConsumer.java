package app.match.detail;

import i.a.p.b;

/**
 * Requires an attached view. It shows the message but neither checks attachment nor hides loading.
 */
public final class ErrorMessageConsumer implements b {
    public final MatchReportPresenter presenter;

    public ErrorMessageConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        ((MatchReportView) matchReportPresenter.view).showError(th.getMessage());
    }
}
