/*
 * Error Consumer for PlayersPresenter that, while a view is attached, shows the throwable's
 * message and hides progress; unlike LoadErrorConsumer it leaves the loading indicator alone.
 */
package league.players.compare;

public final class PlayersErrorConsumer implements io.reactivex.functions.Consumer {
    public final PlayersPresenter presenter;

    public PlayersErrorConsumer(PlayersPresenter playersPresenter) {
        this.presenter = playersPresenter;
    }

    @Override
    public void accept(Object result) {
        PlayersPresenter playersPresenter = this.presenter;
        Throwable error = (Throwable) result;
        if (playersPresenter.isViewAttached()) {
            ((PlayersView) playersPresenter.view).showError(error.getMessage());
            ((PlayersView) playersPresenter.view).hideProgress();
        }
    }
}
