package app.match.detail;

import app.account.model.MatchResult;
import app.data.model.PlayerSummary;

import i.a.p.b;

public final class MatchRefreshConsumer implements b {
    public final MatchReportPresenter presenter;

    public MatchRefreshConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        MatchResult matchResult = (MatchResult) obj;
        // Mirrors MatchLoadConsumer but never shows the empty-players state. Results arriving with
        // no view attached are discarded.
        if (matchReportPresenter.isViewAttached()) {
            matchReportPresenter.loaded = true;
            matchReportPresenter.setMatchResult(matchResult);
            matchReportPresenter.status = matchResult.getStatus();
            // First selected player, or null when that list is empty.
            matchReportPresenter.setSelectedPlayer(matchResult.getSelectedPlayers().isEmpty() ? null : (PlayerSummary) matchResult.getSelectedPlayers().get(0));
            matchReportPresenter.updateScore(matchResult);
            matchReportPresenter.updatePlayers(matchResult);
            matchResult.getHomeTeam().getName();
            matchResult.getAwayTeam().getName();
            matchReportPresenter.selectPlayerInSocket();
            ((MatchReportView) matchReportPresenter.view).hideLoading();
        }
    }
}
