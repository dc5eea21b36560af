/*
 * Success handler for the initial match load. While the view is attached it marks the presenter
 * loaded, feeds the MatchResult into the presenter's state and the view, refreshes the lineup and
 * hides loading. A result arriving after detach is dropped and loaded stays as it was.
 */
package app.match.detail;

import app.account.model.MatchResult;
import app.data.model.PlayerSummary;

import io.reactivex.functions.Consumer;

public final class MatchLoadConsumer implements Consumer {
    public final MatchReportPresenter presenter;

    public MatchLoadConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        MatchResult matchResult = (MatchResult) obj;
        if (matchReportPresenter.isViewAttached()) {
            matchReportPresenter.loaded = true;
            matchReportPresenter.setMatchResult(matchResult);
            // The first selection becomes the selected item; an empty selection list sets it to
            // null.
            matchReportPresenter.setSelectedItem(matchResult.getSelections().isEmpty() ? null : (PlayerSummary) matchResult.getSelections().get(0));
            matchReportPresenter.updateTitle(matchResult);
            matchReportPresenter.setPlayers(matchResult);
            matchReportPresenter.setActions(matchResult);
            matchResult.getHomeTeam().getName();
            matchResult.getAwayTeam().getName();
            // hideProgress runs only when the result has no players; otherwise the progress state
            // is left as it is here.
            if (matchResult.getPlayers().isEmpty()) {
                ((MatchReportView) matchReportPresenter.view).hideProgress();
            }
            matchReportPresenter.refreshLineup();
            ((MatchReportView) matchReportPresenter.view).hideLoading();
        }
    }
}
