package app.auth.verify.presenter;

import app.network.api.GameApi;
import app.ui.BasePresenter;

public class VerifyPresenter extends BasePresenter<VerifyView> {
    public String phoneNumber;
    public GameApi authApi;
    /**
     * Defaults to false until something sets it.
     */
    public boolean isForgotPassword;

    public VerifyPresenter(GameApi api) {
        this.authApi = api;
    }
}
