/*
 * Search listener that passes each submitted or changed query, with the presenter's full country
 * list, to the view's filterCountries.
 */
package app.presenter.countries.listeners;

import android.widget.SearchView;

import com.quanotec.app.ui.authorization.countries_list.CountriesDialogFragment;

public class CountriesQueryListener implements SearchView.OnQueryTextListener {
    public final CountriesDialogFragment fragment;

    public CountriesQueryListener(CountriesDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        CountriesState p = fragment.presenter;
        p.view.filterCountries(query, p.countries);
        // Returning false lets SearchView run its default submit action after filtering.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        CountriesState p = fragment.presenter;
        p.view.filterCountries(newText, p.countries);
        // Returning true marks the text change as handled, so SearchView does not show
        // suggestions.
        return true;
    }
}
