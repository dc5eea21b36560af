package app.match.player;

import i.a.p.b;

/**
 * Used with CompleteAction in unfollowClub. It requires an attached view, shows the throwable's
 * message, then hides loading.
 */
public final class LoadErrorConsumer implements b {
    public final PlayerPresenter presenter;

    public LoadErrorConsumer(PlayerPresenter playerPresenter) {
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
