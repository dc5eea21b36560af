/*
 * Error handler for the player-points request made by loadPlayers: with a view attached it shows
 * the error message and hides both the progress and loading indicators, otherwise it does nothing.
 */
package league.players.compare;

public final class LoadErrorConsumer implements io.reactivex.functions.Consumer {
    public final PlayersPresenter presenter;

    public LoadErrorConsumer(PlayersPresenter playersPresenter) {
        this.presenter = playersPresenter;
    }

    @Override
    public void accept(Object result) {
        PlayersPresenter playersPresenter = this.presenter;
        Throwable error = (Throwable) result;
        if (playersPresenter.isViewAttached()) {
            ((PlayersView) playersPresenter.view).showError(error.getMessage());
            ((PlayersView) playersPresenter.view).hideProgress();
            ((PlayersView) playersPresenter.view).hideLoading();
        }
    }
}
