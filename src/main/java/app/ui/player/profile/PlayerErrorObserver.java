/*
 * Error consumer for loading a player profile. While the view is attached it logs the message at
 * debug level, shows it as an error and hides loading.
 */
package app.ui.player.profile;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class PlayerErrorObserver implements Consumer {
    public final PlayerProfilePresenter presenter;

    public PlayerErrorObserver(PlayerProfilePresenter playerProfilePresenter) {
        this.presenter = playerProfilePresenter;
    }

    @Override
    public final void accept(Object t) {
        Throwable th = (Throwable) t;
        PlayerProfilePresenter playerProfilePresenter = this.presenter;
        if (playerProfilePresenter.isViewAttached()) {
            // Logging happens inside the attachment check, so an error that arrives while detached
            // is neither logged nor shown.
            Timber.d(th.getMessage());
            ((PlayerProfileView) playerProfilePresenter.view).showError(th.getMessage());
            ((PlayerProfileView) playerProfilePresenter.view).hideLoading();
        }
    }
}
