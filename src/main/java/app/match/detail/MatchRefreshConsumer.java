/*
 * Success handler for a repeated match fetch. While attached, it runs the same steps as
 * MatchLoadConsumer: set loaded, the result, the selection, title, players and actions, then
 * refresh the lineup and hide loading. It never calls hideProgress, and everything is skipped when
 * detached.
 */
package app.match.detail;

import app.account.model.MatchResult;
import app.data.model.PlayerSummary;

import io.reactivex.functions.Consumer;

public final class MatchRefreshConsumer implements Consumer {
    public final MatchReportPresenter presenter;

    public MatchRefreshConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        MatchResult matchResult = (MatchResult) obj;
        if (matchReportPresenter.isViewAttached()) {
            matchReportPresenter.loaded = true;
            matchReportPresenter.setMatchResult(matchResult);
            // An empty selection list resets the selection to null, so an earlier selection does
            // not carry over into this refresh.
            matchReportPresenter.setSelectedItem(matchResult.getSelections().isEmpty() ? null : (PlayerSummary) matchResult.getSelections().get(0));
            matchReportPresenter.updateTitle(matchResult);
            matchReportPresenter.setPlayers(matchResult);
            matchReportPresenter.setActions(matchResult);
            matchResult.getHomeTeam().getName();
            matchResult.getAwayTeam().getName();
            matchReportPresenter.refreshLineup();
            ((MatchReportView) matchReportPresenter.view).hideLoading();
        }
    }
}
