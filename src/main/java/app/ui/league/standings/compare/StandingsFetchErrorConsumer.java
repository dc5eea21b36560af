package app.ui.league.standings.compare;

import io.reactivex.functions.Consumer;

/**
 * Error consumer used by {@link CompareTeamsPresenter#loadData(boolean)}.
 */
public final class StandingsFetchErrorConsumer implements Consumer<Throwable> {

    /**
     * The presenter whose view shows the error.
     */
    public final CompareTeamsPresenter presenter;

    /**
     * Creates new consumer attached to the passed presenter.
     *
     * @param presenter the target presenter
     */
    public StandingsFetchErrorConsumer(CompareTeamsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the error message and hides the progress and loading states if the view is attached.
     *
     * @param t the consumed value
     */
    @Override
    public final void accept(Throwable t) {
        // Both indicators are cleared so neither a forced load nor a swipe refresh keeps spinning
        // after a failure. With no view attached, nothing changes.
        if (presenter.isViewAttached()) {
            presenter.view.showError(t.getMessage());
            presenter.view.hideProgress();
            presenter.view.hideLoading();
        }
    }
}
