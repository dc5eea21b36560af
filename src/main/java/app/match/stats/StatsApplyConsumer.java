/*
 * Success handler for player points. It replaces the presenter's events with the result's match
 * points even when the view is detached, and asks the view to show the data and hide loading only
 * while attached.
 */
package app.match.stats;

import app.data.model.PlayerPoints;

import io.reactivex.functions.Consumer;

public final class StatsApplyConsumer implements Consumer {
    public final MatchStatsPresenter presenter;

    public StatsApplyConsumer(MatchStatsPresenter matchStatsPresenter) {
        this.presenter = matchStatsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MatchStatsPresenter matchStatsPresenter = this.presenter;
        PlayerPoints playerPoints = (PlayerPoints) obj;
        matchStatsPresenter.events = playerPoints.getMatchesPoints();
        if (matchStatsPresenter.isViewAttached()) {
            ((MatchStatsView) matchStatsPresenter.view).showData();
            ((MatchStatsView) matchStatsPresenter.view).hideLoading();
        }
    }
}
