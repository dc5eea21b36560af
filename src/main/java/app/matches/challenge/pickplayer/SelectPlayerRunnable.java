/*
 * Rx completion action that, once a pick completes, shows the chosen player on the view and ends
 * loading.
 */
package app.matches.challenge.pickplayer;

import app.data.model.Player;
import app.ui.BasePresenter;

import io.reactivex.functions.Action;

public final class SelectPlayerRunnable implements Action {
    public final PickPlayerPresenter presenter;
    /**
     * The player is fixed when the action is built, and run always reports that one player.
     */
    public final Player player;

    @Override
    public final void run() {
        BasePresenter basePresenter = presenter;
        Player player = this.player;
        // The player is not shown if the view detached before completion.
        if (basePresenter.isViewAttached()) {
            ((PickPlayerView) basePresenter.view).showSelectedPlayer(player);
            ((PickPlayerView) basePresenter.view).hideLoading();
        }
    }

    public SelectPlayerRunnable(PickPlayerPresenter presenter, Player player) {
        this.presenter = presenter;
        this.player = player;
    }
}
