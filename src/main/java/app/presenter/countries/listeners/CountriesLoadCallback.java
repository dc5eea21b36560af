/*
 * Success consumer for a country load: while the view is attached, it appends the received
 * countries to the presenter's shared list, then shows that list and hides loading.
 */
package app.presenter.countries.listeners;

import io.reactivex.functions.Consumer;

import app.account.model.Country;

import java.util.List;

public final class CountriesLoadCallback implements Consumer<Object> {
    public final CountriesState presenter;

    public CountriesLoadCallback(CountriesState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        CountriesState p = presenter;
        List<Country> data = (List<Country>) value;
        if (p.isViewAttached()) {
            for (Country c : data) {
                // "UM" and "DO" are skipped by case-sensitive match; [SE, UM, DO] adds only SE.
                // The list is never cleared here, so a second delivery appends again.
                if (!c.getCode().equals("UM") && !c.getCode().equals("DO")) {
                    p.countries.add(c);
                }
            }
            p.view.showCountries(p.countries);
            p.view.hideLoading();
        }
    }
}
