/*
 * Loading view for a player profile, with one extra call to show it.
 */
package app.ui.player.profile;

import app.ui.LoadingView;

public interface PlayerProfileView extends LoadingView<PlayerProfilePresenter> {
    void showProfile();
}
