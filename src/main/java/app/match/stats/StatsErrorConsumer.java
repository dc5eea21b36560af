/*
 * Error handler for the stats load. While the view is attached it shows the throwable's message
 * and hides loading; when detached the error is dropped and events keep their previous contents.
 */
package app.match.stats;

import io.reactivex.functions.Consumer;

public final class StatsErrorConsumer implements Consumer {
    public final MatchStatsPresenter presenter;

    public StatsErrorConsumer(MatchStatsPresenter matchStatsPresenter) {
        this.presenter = matchStatsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MatchStatsPresenter matchStatsPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        if (matchStatsPresenter.isViewAttached()) {
            ((MatchStatsView) matchStatsPresenter.view).showError(th.getMessage());
            ((MatchStatsView) matchStatsPresenter.view).hideLoading();
        }
    }
}
