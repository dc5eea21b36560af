/*
 * View contract that adds one call reporting a successful profile update.
 */
package app.ui.settings.profile.update;

import app.mvp.view.MvpView;

public interface ProfileView extends MvpView<ProfilePresenter> {
    void showUpdateSuccess();
}
