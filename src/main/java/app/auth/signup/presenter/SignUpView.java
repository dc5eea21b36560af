/*
 * Loading view for sign-up with three extra callbacks; SignUpSuccessAction calls
 * showSignUpSuccess.
 */
package app.auth.signup.presenter;

import app.ui.LoadingView;

public interface SignUpView extends LoadingView<SignUpPresenter> {
    void showLoading2();
    void showRetry();
    void showSignUpSuccess();
}
