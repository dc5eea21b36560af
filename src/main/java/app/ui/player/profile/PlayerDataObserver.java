/*
 * Success consumer that stores the received PlayerSummary on the presenter. If the view is
 * attached, it asks the view to show the profile and stops loading.
 */
package app.ui.player.profile;

import app.account.model.PlayerSummary;

import io.reactivex.functions.Consumer;

public final class PlayerDataObserver implements Consumer {
    public final PlayerProfilePresenter presenter;

    public PlayerDataObserver(PlayerProfilePresenter playerProfilePresenter) {
        this.presenter = playerProfilePresenter;
    }

    @Override
    public final void accept(Object t) {
        // Saved before the attachment check, so the profile stays on the presenter even when no
        // view is attached.
        this.presenter.profile = (PlayerSummary) t;
        PlayerProfilePresenter playerProfilePresenter = this.presenter;
        if (playerProfilePresenter.isViewAttached()) {
            ((PlayerProfileView) playerProfilePresenter.view).showProfile();
            ((PlayerProfileView) playerProfilePresenter.view).hideLoading();
        }
    }
}
