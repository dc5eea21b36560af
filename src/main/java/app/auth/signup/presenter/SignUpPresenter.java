/*
 * Sign-up presenter that only holds the GameApi; SignUpSuccessAction and SignUpErrorConsumer drive
 * its view.
 */
package app.auth.signup.presenter;

import app.network.api.GameApi;
import app.ui.BasePresenter;

public class SignUpPresenter extends BasePresenter<SignUpView> {
    public GameApi authApi;

    public SignUpPresenter(GameApi api) {
        this.authApi = api;
    }
}
