package app.presenter.phone;

import app.account.model.Country;
import app.network.api.GameApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

public class PhonePresenter extends BasePresenter<PhoneView> {
    public GameApi countryRepository;
    public SessionStore repository;
    public ProfileApi codeRepository;
    public Country selectedCountry = null;
    public boolean loading;

    public PhonePresenter(GameApi countryRepository) {
        this.countryRepository = countryRepository;
    }

    /**
     * The view must be attached before this is called. The subscription is added to disposables so
     * it is tracked with the presenter.
     */
    public void loadCountryCode(String number) {
        view.showLoading();
        disposables.c(countryRepository.unsubscribeTopic(number)
                .k(new PhoneLookupCompleteAction(this), new PhoneSearchErrorCallback(this)));
    }
}
