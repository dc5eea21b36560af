/*
 * Reports an avatar upload error. The Throwable's message is logged with Timber.d even when no
 * view is attached. Only an attached view gets its loading hidden first and then the message
 * shown.
 */
package app.auth.avatar.presenter;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AvatarErrorConsumer implements Consumer<Object> {
    public final AvatarUploadPresenter presenter;

    public AvatarErrorConsumer(AvatarUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.d(throwable.getMessage());
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
            presenter.view.showError(throwable.getMessage());
        }
    }
}
