package app.match.stats;

import i.a.p.b;

/**
 * Failure handler. It shows the error message and hides loading only while a view is attached; the
 * loaded matches stay untouched.
 */
public final class StatsErrorConsumer implements b {
    public final MatchStatsPresenter presenter;

    public StatsErrorConsumer(MatchStatsPresenter matchStatsPresenter) {
        this.presenter = matchStatsPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchStatsPresenter matchStatsPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        if (matchStatsPresenter.isViewAttached()) {
            ((MatchStatsView) matchStatsPresenter.view).showError(th.getMessage());
            ((MatchStatsView) matchStatsPresenter.view).hideLoading();
        }
    }
}
