/*
 * Error callback that, when a SummaryView is attached, shows the throwable's message and then
 * hides the loading indicator.
 */
package app.report.presenter.actions;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {

    public final SummaryPresenter presenter;

    public ErrorMessageConsumer(SummaryPresenter summaryPresenter) {
        this.presenter = summaryPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SummaryPresenter summaryPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        // If no view is attached, nothing happens, so a failure that arrives after detach leaves
        // the screen untouched.
        if (summaryPresenter.isViewAttached()) {
            ((SummaryView) summaryPresenter.view).showError(error.getMessage());
            ((SummaryView) summaryPresenter.view).hideLoading();
        }
    }
}
