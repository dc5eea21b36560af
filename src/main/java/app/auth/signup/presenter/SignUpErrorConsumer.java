/*
 * Handles a sign-up error. The message is logged with Timber.d even when no view is attached, and
 * an attached view then shows the message before its loading is hidden.
 */
package app.auth.signup.presenter;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class SignUpErrorConsumer implements Consumer<Object> {
    public final SignUpPresenter presenter;

    public SignUpErrorConsumer(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.d(throwable.getMessage());
        if (presenter.isViewAttached()) {
            presenter.view.showError(throwable.getMessage());
            presenter.view.hideLoading();
        }
    }

}
