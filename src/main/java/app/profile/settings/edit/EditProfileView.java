/*
 * View contract for profile editing, with separate notices for avatar and profile updates.
 */
package app.profile.settings.edit;

import app.mvp.view.MvpView;

public interface EditProfileView extends MvpView<EditProfilePresenter> {

    void showAvatarUpdated();

    void showProfileUpdated();
}
