/*
 * Handles a failed standings request: the item is cast to Throwable and, only while a view is
 * attached, its message is shown and loading is hidden.
 */
package app.standings.mvp;

public final class StandingsErrorConsumer implements io.reactivex.functions.Consumer {

    public final StandingsPresenter presenter;

    public StandingsErrorConsumer(StandingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        if (presenter.isViewAttached()) {
            presenter.view.showError(error.getMessage());
            presenter.view.hideLoading();
        }
    }

}
