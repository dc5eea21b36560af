/*
 * Presenter state for the country screen, shared by its callbacks and listeners: the accumulated
 * country list and a GameApi.
 */
package app.presenter.countries.listeners;

import app.account.model.Country;
import app.network.api.GameApi;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CountriesState extends BasePresenter<CountriesView> {
    public List<Country> countries = new ArrayList<>();
    public GameApi countryRepository;
}
