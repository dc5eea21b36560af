/*
 * Stats-screen view that adds showData, which StatsApplyConsumer calls after replacing the
 * presenter's events.
 */
package app.match.stats;

import app.mvp.view.MvpView;

public interface MatchStatsView extends MvpView<MatchStatsPresenter> {
    void showData();
}
