package app.match.detail;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ViewErrorConsumer implements Consumer {
    public final MatchReportPresenter presenter;

    public ViewErrorConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        // Only while attached: hides loading, passes the throwable to Timber.e, then shows its
        // message. Errors after detach are dropped.
        if (matchReportPresenter.isViewAttached()) {
            ((MatchReportView) matchReportPresenter.view).hideLoading();
            Timber.e(th);
            ((MatchReportView) matchReportPresenter.view).showError(th.getMessage());
        }
    }
}
