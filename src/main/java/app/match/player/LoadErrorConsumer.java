package app.match.player;

import io.reactivex.functions.Consumer;

/**
 * Used with CompleteAction in confirmInvite. It requires an attached view, shows the throwable's
 * message, then hides loading.
 */
public final class LoadErrorConsumer implements Consumer {
    public final PlayerPresenter presenter;

    public LoadErrorConsumer(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        PlayerPresenter playerPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        ((PlayerView) playerPresenter.view).showMessage(th.getMessage());
        ((PlayerView) playerPresenter.view).hideLoading();
    }
}
