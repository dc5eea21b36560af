/*
 * On search close, filters the presenter's country list with an empty query.
 */
package app.presenter.countries.listeners;

import android.widget.SearchView;

import com.quanotec.app.ui.authorization.countries_list.CountriesDialogFragment;

public final class CountriesSearchCloseListener implements SearchView.OnCloseListener {
    public final CountriesDialogFragment countriesFragment;

    public CountriesSearchCloseListener(CountriesDialogFragment fragment) {
        countriesFragment = fragment;
    }

    @Override
    public final boolean onClose() {
        CountriesState p = countriesFragment.presenter;
        p.view.filterCountries("", p.countries);
        // Returning false keeps SearchView's default close behaviour of clearing and dismissing
        // the search.
        return false;
    }
}
