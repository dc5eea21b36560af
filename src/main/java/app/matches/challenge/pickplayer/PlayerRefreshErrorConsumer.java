/*
 * Rx error callback for refreshing players, with the same shape as the load-error callback: it
 * shows the message and hides loading.
 */
package app.matches.challenge.pickplayer;

import app.ui.BasePresenter;

import io.reactivex.functions.Consumer;

public final class PlayerRefreshErrorConsumer implements Consumer {
    public final PickPlayerPresenter presenter;

    @Override
    public final void accept(Object obj) {
        BasePresenter basePresenter = presenter;
        Throwable th = (Throwable) obj;
        // Nothing happens if the view has been detached by the time the refresh fails.
        if (basePresenter.isViewAttached()) {
            ((PickPlayerView) basePresenter.view).showError(th.getMessage());
            ((PickPlayerView) basePresenter.view).hideLoading();
        }
    }

    public PlayerRefreshErrorConsumer(PickPlayerPresenter presenter) {
        this.presenter = presenter;
    }
}
