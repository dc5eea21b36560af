/*
 * View contract for profile settings that adds navigation to login.
 */
package app.profile.settings;

import app.mvp.view.MvpView;

public interface ProfileView extends MvpView<ProfilePresenter> {

    void navigateToLogin();

}
