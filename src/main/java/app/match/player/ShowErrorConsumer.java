/*
 * Player-screen error handler that shows the throwable's message, then hides loading, with no
 * attachment check; its body is the same as LoadErrorConsumer's.
 */
package app.match.player;

import io.reactivex.functions.Consumer;

public final class ShowErrorConsumer implements Consumer {
    public final PlayerPresenter presenter;

    public ShowErrorConsumer(PlayerPresenter playerPresenter) {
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
