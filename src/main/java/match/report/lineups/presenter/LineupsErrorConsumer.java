/*
 * Handles a failed lineups load: with a view attached it hides loading, shows the empty state and
 * passes the error's message to showError, while the presenter's lists keep whatever they held
 * before.
 */
package match.report.lineups.presenter;

import io.reactivex.functions.Consumer;

public final class LineupsErrorConsumer implements Consumer {
    public final LineupsPresenter presenter;

    @Override
    public final void accept(Object value) {
        LineupsPresenter lineupsPresenter = this.presenter;
        Throwable error = ((Throwable) value);
        if (lineupsPresenter.isViewAttached()) {
            ((LineupsView) lineupsPresenter.view).hideLoading();
            ((LineupsView) lineupsPresenter.view).showEmptyState();
            ((LineupsView) lineupsPresenter.view).showError(error.getMessage());
        }

        return;
    }

    public LineupsErrorConsumer(LineupsPresenter presenter) {
        this.presenter = presenter;
    }
}
