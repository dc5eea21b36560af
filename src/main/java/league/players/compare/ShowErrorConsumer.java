/*
 * Error Consumer used for the analytics post in FilterChangeListener: with a view attached it
 * shows the throwable's message and leaves the progress and loading indicators untouched.
 */
package league.players.compare;

public final class ShowErrorConsumer implements io.reactivex.functions.Consumer {
    public final PlayersPresenter presenter;

    public ShowErrorConsumer(PlayersPresenter playersPresenter) {
        this.presenter = playersPresenter;
    }

    @Override
    public void accept(Object result) {
        PlayersPresenter playersPresenter = this.presenter;
        Throwable error = (Throwable) result;
        if (playersPresenter.isViewAttached()) {
            ((PlayersView) playersPresenter.view).showError(error.getMessage());
        }
    }
}
