/*
 * Completion action that tells the player view its clubs changed and then hides loading, like
 * CompleteAction but without the avatar-prompt check.
 */
package app.match.player;

import io.reactivex.functions.Action;

public final class ResetAction implements Action {
    public final PlayerPresenter presenter;

    public ResetAction(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }

    @Override
    public final void run() {
        PlayerPresenter playerPresenter = this.presenter;
        ((PlayerView) playerPresenter.view).onClubsChanged();
        ((PlayerView) playerPresenter.view).hideLoading();
    }
}
