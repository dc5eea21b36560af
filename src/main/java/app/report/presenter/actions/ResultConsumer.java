/*
 * Success callback for the summary request. It stores the received MatchTeams on the presenter,
 * then asks an attached view to render it and stop loading.
 */
package app.report.presenter.actions;

import io.reactivex.functions.Consumer;

import app.account.model.MatchTeams;

public final class ResultConsumer implements Consumer {

    public final SummaryPresenter presenter;

    public ResultConsumer(SummaryPresenter summaryPresenter) {
        this.presenter = summaryPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SummaryPresenter summaryPresenter = this.presenter;
        // The result is stored before the attach check, so it is kept on the presenter even when
        // no view is there to show it.
        summaryPresenter.result = (MatchTeams) obj;
        if (summaryPresenter.isViewAttached()) {
            ((SummaryView) summaryPresenter.view).showResult();
            ((SummaryView) summaryPresenter.view).hideLoading();
        }
    }
}
