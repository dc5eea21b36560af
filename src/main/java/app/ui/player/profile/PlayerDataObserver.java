package app.ui.player.profile;

import app.account.model.PlayerSummary;

public final class PlayerDataObserver implements i.a.p.b {
    public final PlayerProfilePresenter presenter;

    public PlayerDataObserver(PlayerProfilePresenter playerProfilePresenter) {
        this.presenter = playerProfilePresenter;
    }

    @Override
    public final void d(Object t) {
        // Stored before the attach check, so the presenter keeps the latest profile even while no
        // view is attached.
        this.presenter.profile = (PlayerSummary) t;
        PlayerProfilePresenter playerProfilePresenter = this.presenter;
        if (playerProfilePresenter.isViewAttached()) {
            ((PlayerProfileView) playerProfilePresenter.view).showProfile();
            ((PlayerProfileView) playerProfilePresenter.view).hideLoading();
        }
    }
}
