/*
 * Handles a login error by showing the Throwable's message and then hiding loading on an attached
 * view. With no view the error is dropped without being logged.
 */
package app.auth.login.presenter;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer<Object> {
    public final LoginPresenter presenter;

    public LoginErrorConsumer(LoginPresenter presenter) {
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
