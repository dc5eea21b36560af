package app.match.stats;

import app.data.model.PlayerPoints;

import i.a.p.b;

/**
 * Success handler for a points load. It replaces the presenter's match list, then refreshes the
 * view only if one is still attached.
 */
public final class StatsApplyConsumer implements b {
    public final MatchStatsPresenter presenter;

    public StatsApplyConsumer(MatchStatsPresenter matchStatsPresenter) {
        this.presenter = matchStatsPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchStatsPresenter matchStatsPresenter = this.presenter;
        PlayerPoints playerPoints = (PlayerPoints) obj;
        matchStatsPresenter.events = playerPoints.getMatchesPoints();
        if (matchStatsPresenter.isViewAttached()) {
            ((MatchStatsView) matchStatsPresenter.view).showData();
            ((MatchStatsView) matchStatsPresenter.view).hideLoading();
        }
    }
}
