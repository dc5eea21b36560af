package app.ui.league.standings.compare;

import io.reactivex.functions.Consumer;

/**
 * Error consumer used when sending the filter teams event.
 */
public final class StandingsErrorConsumer implements Consumer<Throwable> {

    /**
     * The presenter whose view shows the error.
     */
    public final CompareTeamsPresenter presenter;

    /**
     * Creates new consumer attached to the passed presenter.
     *
     * @param presenter the target presenter
     */
    public StandingsErrorConsumer(CompareTeamsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the error message if the view is attached.
     *
     * @param t the consumed value
     */
    @Override
    public final void accept(Throwable t) {
        // Only the filter teams event failed, so the list and its loading state are left alone.
        // With no view attached, the error is dropped.
        if (presenter.isViewAttached()) {
            presenter.view.showError(t.getMessage());
        }
    }
}
