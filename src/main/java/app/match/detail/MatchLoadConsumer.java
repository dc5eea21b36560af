package app.match.detail;

import app.account.model.MatchResult;
import app.data.model.PlayerSummary;

import i.a.p.b;

public final class MatchLoadConsumer implements b {
    public final MatchReportPresenter presenter;

    public MatchLoadConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        MatchResult matchResult = (MatchResult) obj;
        // Drops the result when no view is attached; loaded and the stored match stay as they
        // were.
        if (matchReportPresenter.isViewAttached()) {
            matchReportPresenter.loaded = true;
            matchReportPresenter.setMatchResult(matchResult);
            matchReportPresenter.status = matchResult.getStatus();
            // Selects the first selected player, or null when that list is empty.
            matchReportPresenter.setSelectedPlayer(matchResult.getSelectedPlayers().isEmpty() ? null : (PlayerSummary) matchResult.getSelectedPlayers().get(0));
            matchReportPresenter.updateScore(matchResult);
            matchReportPresenter.updatePlayers(matchResult);
            matchResult.getHomeTeam().getName();
            matchResult.getAwayTeam().getName();
            // Unlike MatchRefreshConsumer, an empty player list also shows the empty-players
            // state.
            if (matchResult.getPlayers().isEmpty()) {
                ((MatchReportView) matchReportPresenter.view).showEmptyPlayers();
            }
            matchReportPresenter.selectPlayerInSocket();
            ((MatchReportView) matchReportPresenter.view).hideLoading();
        }
    }
}
