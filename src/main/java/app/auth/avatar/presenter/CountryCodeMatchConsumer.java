package app.auth.avatar.presenter;

import io.reactivex.functions.Consumer;

import app.account.model.Country;

import java.util.List;

public final class CountryCodeMatchConsumer implements Consumer<Object> {
    public final AvatarUploadPresenter presenter;

    public final String countryCode;

    public CountryCodeMatchConsumer(AvatarUploadPresenter presenter, String countryCode) {
        this.presenter = presenter;
        this.countryCode = countryCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object o) {
        List<Country> countryItems = (List<Country>) o;
        if (presenter.isViewAttached()) {
            String countryName = "";
            // Matching ignores case and the loop never breaks, so with duplicate codes the last
            // match wins; countryCode must be non-null or toUpperCase throws.
            for (Country item : countryItems) {
                if (item.getCode().toUpperCase().equals(countryCode.toUpperCase())) {
                    countryName = item.getPhoneCode();
                }
            }
            // Falls back to "46" when no item matches the country code.
            if (countryName.isEmpty())
                countryName = "46";
            // Receives the matched dialing code, or the fallback when the list is empty or nothing
            // matches.
            presenter.view.showCountryCode(countryName);
            presenter.view.hideLoading();
        }
    }

}
