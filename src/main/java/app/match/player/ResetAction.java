package app.match.player;

import i.a.p.a;

/**
 * Same as CompleteAction without the empty-state check: refreshes clubs, then hides loading.
 */
public final class ResetAction implements a {
    public final PlayerPresenter presenter;

    public ResetAction(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }

    @Override // i.a.p.a
    public final void run() {
        PlayerPresenter playerPresenter = this.presenter;
        ((PlayerView) playerPresenter.view).onClubsChanged();
        ((PlayerView) playerPresenter.view).hideLoading();
    }
}
