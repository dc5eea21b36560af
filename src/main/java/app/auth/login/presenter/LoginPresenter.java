/*
 * Login presenter holding the GameApi and mutable username and password strings, with no logic
 * beyond BasePresenter.
 */
package app.auth.login.presenter;

import app.network.api.GameApi;
import app.ui.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> {
    public GameApi authApi;
    public String username;
    public String password;

    public LoginPresenter(GameApi api) {
        this.authApi = api;
    }
}
