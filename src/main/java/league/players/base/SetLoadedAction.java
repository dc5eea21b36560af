/*
 * RxJava completion Action that marks the given BasePlayersPresenter as loaded by setting its
 * public loaded flag to true when run.
 */
package league.players.base;

public final class SetLoadedAction implements io.reactivex.functions.Action {
    public final BasePlayersPresenter presenter;

    public SetLoadedAction(BasePlayersPresenter basePlayersPresenter) {
        this.presenter = basePlayersPresenter;
    }

    @Override
    public void run() {
        this.presenter.loaded = true;
    }
}
