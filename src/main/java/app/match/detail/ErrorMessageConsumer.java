/*
 * Error handler that passes a throwable's message straight to the presenter's view through
 * showError, reading presenter.view with no isViewAttached check; a throwable with no message
 * passes null.
 */
package app.match.detail;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {
    public final MatchReportPresenter presenter;

    public ErrorMessageConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        ((MatchReportView) matchReportPresenter.view).showError(th.getMessage());
    }
}
