/*
 * When run, tells an attached SignUpView that sign-up succeeded and then hides loading; if no view
 * is attached, nothing happens.
 */
package app.auth.signup.presenter;

import io.reactivex.functions.Action;

public final class SignUpSuccessAction implements Action {
    public final SignUpPresenter presenter;

    public SignUpSuccessAction(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isViewAttached()) {
            presenter.view.showSignUpSuccess();
            presenter.view.hideLoading();
        }
    }

}
