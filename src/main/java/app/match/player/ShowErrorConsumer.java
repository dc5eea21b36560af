package app.match.player;

import i.a.p.b;

/**
 * Requires an attached view. It shows the throwable's message, then hides loading.
 */
public final class ShowErrorConsumer implements b {
    public final PlayerPresenter presenter;

    public ShowErrorConsumer(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        PlayerPresenter playerPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        ((PlayerView) playerPresenter.view).showMessage(th.getMessage());
        ((PlayerView) playerPresenter.view).hideLoading();
    }
}
