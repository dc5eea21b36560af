package app.presenter.countries.listeners;

import app.account.model.Country;
import app.mvp.view.MvpView;

import java.util.List;

/**
 * Country-screen view contract: shows the full list or a query-filtered list.
 */
public interface CountriesView extends MvpView<CountriesState> {
    void showCountries(List<Country> countries);

    void filterCountries(String query, List<Country> countries);
}
