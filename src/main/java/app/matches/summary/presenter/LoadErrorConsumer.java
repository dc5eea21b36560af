/*
 * RxJava error callback for SummaryPresenter.loadEvents that shows the failure's message on the
 * attached SummaryView and hides the loader.
 */
package app.matches.summary.presenter;

import app.ui.BasePresenter;

import io.reactivex.functions.Consumer;

/**
 * LoadErrorConsumer, on events loading fail
 */
public final class LoadErrorConsumer implements Consumer {
    public final SummaryPresenter presenter;

    public LoadErrorConsumer(SummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer receives Object, so the value is cast to Throwable here.
        Throwable th = (Throwable) obj;

        final BasePresenter basePresenter = presenter;
        // With no view attached, the error is dropped and nothing is retried.
        if (basePresenter.isViewAttached()) {
            ((SummaryView) basePresenter.view).showError(th.getMessage());
            ((SummaryView) basePresenter.view).hideLoading();
        }

    }
}
