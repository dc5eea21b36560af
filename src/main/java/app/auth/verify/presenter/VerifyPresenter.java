package app.auth.verify.presenter;

import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

public class VerifyPresenter extends BasePresenter<VerifyView> {
    public String phoneNumber;
    public GameApi authApi;
    /** The signed-in user, whose new phone number gets the code again when one is added after log-in. */
    public SessionStore sessionStore;
    /**
     * Defaults to false until something sets it.
     */
    public boolean isForgotPassword;

    public VerifyPresenter(GameApi api) {
        this.authApi = api;
    }
}
