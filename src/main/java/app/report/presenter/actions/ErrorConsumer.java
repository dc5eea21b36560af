/*
 * Error callback that SummaryPresenter.loadSummary subscribes with. When a view is attached, it
 * hides the loading indicator that loadSummary showed.
 */
package app.report.presenter.actions;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final SummaryPresenter presenter;

    public ErrorConsumer(SummaryPresenter summaryPresenter) {
        this.presenter = summaryPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SummaryPresenter summaryPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        // The request can fail after the view has detached, so the view is touched only while it
        // is attached.
        if (summaryPresenter.isViewAttached()) {
            ((SummaryView) summaryPresenter.view).hideLoading();
        }
    }
}
