package app.match.detail;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class RefreshErrorConsumer implements Consumer {
    public final MatchReportPresenter presenter;

    public RefreshErrorConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        // Same handling as ViewErrorConsumer: only while attached, hides loading, passes the
        // throwable to Timber.e, then shows its message.
        if (matchReportPresenter.isViewAttached()) {
            ((MatchReportView) matchReportPresenter.view).hideLoading();
            Timber.e(th);
            ((MatchReportView) matchReportPresenter.view).showError(th.getMessage());
        }
    }
}
