/*
 * Success handler for a profile update: the value is cast to ImageFiles but not read, and while a
 * view is attached it reports success and hides loading.
 */
package app.ui.settings.profile.update;

import app.account.model.ImageFiles;

import io.reactivex.functions.Consumer;

public final class ProfileUpdateConsumer implements Consumer {

    public final ProfilePresenter presenter;

    public ProfileUpdateConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        ProfilePresenter profilePresenter = this.presenter;
        ImageFiles imageFiles = (ImageFiles) obj;
        if (profilePresenter.isViewAttached()) {
            ((ProfileView) profilePresenter.view).showUpdateSuccess();
            ((ProfileView) profilePresenter.view).hideLoading();
        }
    }
}
