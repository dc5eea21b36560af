/*
 * Rx error callback for loading players: it shows the throwable's message on the pick-player view
 * and ends loading.
 */
package app.matches.challenge.pickplayer;

import app.ui.BasePresenter;

import io.reactivex.functions.Consumer;

public final class PlayerLoadErrorConsumer implements Consumer {
    public final PickPlayerPresenter presenter;

    @Override
    public final void accept(Object obj) {
        BasePresenter basePresenter = presenter;
        // getMessage may return null for exceptions created without a message, and that null is
        // passed to showError as is.
        Throwable th = (Throwable) obj;
        if (basePresenter.isViewAttached()) {
            ((PickPlayerView) basePresenter.view).showError(th.getMessage());
            ((PickPlayerView) basePresenter.view).hideLoading();
        }
    }

    public PlayerLoadErrorConsumer(PickPlayerPresenter presenter) {
        this.presenter = presenter;
    }
}
