/*
 * View contract with a single callback, which LoginSuccessAction calls on an attached view.
 */
package app.auth.login.presenter;

import app.mvp.view.MvpView;

public interface LoginView extends MvpView<LoginPresenter> {
    void showLoginSuccess();
}
