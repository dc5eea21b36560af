package app.presenter.phone;

import app.account.model.Country;
import app.network.api.GameApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

public class PhonePresenter extends BasePresenter<PhoneView> {
    public GameApi gameApi;
    public SessionStore sessionStore;
    public ProfileApi profileRepository;
    public Country selectedCountry = null;
    public boolean isForgotPassword;

    public PhonePresenter(GameApi gameApi) {
        this.gameApi = gameApi;
    }

    /**
     * Sends a code to the phone: a password-recovery code, or, when a phone was just added, the
     * confirmation code of the account's new number.
     * The view must be attached before this is called. The subscription is added to disposables so
     * it is tracked with the presenter.
     */
    public void sendCode(String number) {
        view.showLoading();
        disposables.add((isForgotPassword ? gameApi.recoverPassword(number) : gameApi.deletePhoneConfirmation(sessionStore.getUserId()))
                .subscribe(new PhoneLookupCompleteAction(this), new PhoneSearchErrorCallback(this)));
    }
}
