package app.match.player;

import i.a.p.a;

public final class CompleteAction implements a {
    public final PlayerPresenter presenter;

    public CompleteAction(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }

    @Override // i.a.p.a
    public final void run() {
        PlayerPresenter playerPresenter = this.presenter;
        ((PlayerView) playerPresenter.view).onClubsChanged();
        // Empty state only for a session that is not logged in and has no clubs; a logged-in user
        // with zero clubs does not get it.
        if (!playerPresenter.socket.isLoggedIn() && playerPresenter.socket.getUserAccount().getClubs().isEmpty()) {
            ((PlayerView) playerPresenter.view).showEmptyState();
        }
        ((PlayerView) playerPresenter.view).hideLoading();
    }
}
