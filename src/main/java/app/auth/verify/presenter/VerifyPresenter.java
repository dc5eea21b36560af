package app.auth.verify.presenter;

import app.network.api.GameApi;
import app.ui.BasePresenter;

public class VerifyPresenter extends BasePresenter<VerifyView> {
    public String code;
    public GameApi authApi;
    /**
     * Defaults to false until something sets it.
     */
    public boolean retryEnabled;

    public VerifyPresenter(GameApi api) {
        this.authApi = api;
    }
}
