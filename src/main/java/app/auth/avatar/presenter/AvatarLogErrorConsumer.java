/*
 * Handles an avatar error by showing the Throwable's message and then hiding loading, but only
 * while a view is attached. Unlike AvatarErrorConsumer nothing is logged, so an error that arrives
 * with no view is dropped.
 */
package app.auth.avatar.presenter;

import io.reactivex.functions.Consumer;

public final class AvatarLogErrorConsumer implements Consumer<Object> {
    public final AvatarUploadPresenter presenter;

    public AvatarLogErrorConsumer(AvatarUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (presenter.isViewAttached()) {
            presenter.view.showError(throwable.getMessage());
            presenter.view.hideLoading();
        }
    }

}
