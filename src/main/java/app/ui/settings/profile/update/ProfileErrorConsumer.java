/*
 * Error handler for ProfilePresenter that shows the throwable's message through the view and hides
 * loading. Unlike the other handlers here, it does not check isViewAttached first.
 */
package app.ui.settings.profile.update;

import io.reactivex.functions.Consumer;

public final class ProfileErrorConsumer implements Consumer {

    public final ProfilePresenter presenter;

    public ProfileErrorConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        ProfilePresenter profilePresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        ((ProfileView) profilePresenter.view).showError(throwable.getMessage());
        ((ProfileView) profilePresenter.view).hideLoading();
    }
}
