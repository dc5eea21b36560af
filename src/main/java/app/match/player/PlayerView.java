/*
 * Player-screen view that adds an avatar prompt and a clubs-changed callback to MvpView.
 */
package app.match.player;

import app.mvp.view.MvpView;

public interface PlayerView extends MvpView<PlayerPresenter> {
    void showUpdateAvatarPrompt();

    void onClubsChanged();
}
