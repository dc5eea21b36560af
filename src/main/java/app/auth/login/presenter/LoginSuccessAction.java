/*
 * When run, tells an attached LoginView that login succeeded and then hides loading; with no view
 * attached nothing happens.
 */
package app.auth.login.presenter;

import io.reactivex.functions.Action;

public final class LoginSuccessAction implements Action {
    public final LoginPresenter presenter;

    public LoginSuccessAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isViewAttached()) {
            presenter.view.showLoginSuccess();
            presenter.view.hideLoading();
        }
    }

}
