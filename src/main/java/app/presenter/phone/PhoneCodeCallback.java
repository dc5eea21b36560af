/*
 * Success consumer for a country lookup: while the view is attached, it finds the phone code of
 * the country whose code matches countryCode, shows it, then hides loading.
 */
package app.presenter.phone;

import io.reactivex.functions.Consumer;

import app.account.model.Country;

import java.util.List;

public final class PhoneCodeCallback implements Consumer<Object> {
    public final PhonePresenter presenter;
    public final String countryCode;

    public PhoneCodeCallback(PhonePresenter presenter, String countryCode) {
        this.presenter = presenter;
        this.countryCode = countryCode;
    }

    @Override
    public final void accept(Object value) {
        PhonePresenter p = presenter;
        String cc = countryCode;
        List<Country> codes = (List<Country>) value;
        if (p.isViewAttached()) {
            String code = "";
            for (Country c : codes) {
                // Codes are compared ignoring case, so "se" matches "SE"; the loop runs to the
                // end, so with duplicate codes the last match wins.
                if (c.getCode().equalsIgnoreCase(cc)) {
                    code = c.getPhoneCode();
                }
            }
            // With no match, or a matched phone code that is empty, "46" is shown.
            if (code.isEmpty()) code = "46";
            p.view.showPhoneCode(code);
            p.view.hideLoading();
        }
    }
}
