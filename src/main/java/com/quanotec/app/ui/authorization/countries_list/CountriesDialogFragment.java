/*
 * Shows a searchable list of countries inside a dialog. setupComponent runs before onViewCreated:
 * it builds a CountriesState that holds the repository and uses it as the presenter. onViewCreated
 * attaches this view, installs the adapter, shows loading and subscribes to getCountries. The
 * success and error callbacks receive the presenter, and the subscription is stored in the
 * presenter's disposables. Search text and close events go to listener objects that call back into
 * this fragment, which replaces the adapter's items with the full list through showCountries or
 * with a filtered list through filterCountries.
 */
package com.quanotec.app.ui.authorization.countries_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import app.feed.view.MultiTypeAdapter;
import app.account.model.Country;
import app.navigation.ScreenType;
import app.network.api.GameApi;
import app.component.ComponentFactoryImpl;
import app.presenter.countries.listeners.CountriesErrorCallback;
import app.presenter.countries.listeners.CountriesLoadCallback;
import app.presenter.countries.listeners.CountriesQueryListener;
import app.presenter.countries.listeners.CountriesSearchCloseListener;
import app.presenter.countries.listeners.CountriesState;
import app.presenter.countries.listeners.CountriesView;
import app.presenter.countries.adapter.CountriesAdapter;
import com.quanotec.app.ui.authorization.countries_list.adapter.CountryViewHolder;
import app.ui.BaseDialogFragment;

import androidx.fragment.app.FragmentManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CountriesDialogFragment extends BaseDialogFragment<CountriesState> implements CountriesView, CountryViewHolder.CountryClickListener {

    @BindView(R.id.search_country) public SearchView mSearchCountry;
    @BindView(R.id.rvCountries) public RecyclerView mRecycler;

    /**
     * CountryViewHolder_ViewBinding reads this field directly and indexes items by adapter
     * position, so items must match the rows on screen.
     */
    public MultiTypeAdapter countryAdapter = new MultiTypeAdapter(new ArrayList<>());

    @Override
    public void setupComponent() {
      // Throws ClassCastException if the injected component is not a ComponentFactoryImpl.
      ComponentFactoryImpl component = (ComponentFactoryImpl) this.component;
      CountriesState state = new CountriesState();
      GameApi repository = component.component.getUserRepo();
      Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
      state.countryRepository = repository;
      presenter = state;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_countries;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingProgress) {
            showLoading();
        }
        getBaseActivity().trackScreen(ScreenType.COUNTRIES);
    }

    @Override public void showCountries(List<Country> countryList) {
        // The passed list becomes the adapter's items by reference; row clicks index into this
        // same list.
        countryAdapter.items = countryList;
        countryAdapter.notifyDataSetChanged();
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view is attached only when none is attached yet, so a presenter that already has a
        // view keeps it.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        mRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // Rows are drawn by a CountriesAdapter delegate with this fragment as the click listener;
        // the row binding casts that listener back to CountriesDialogFragment.
        countryAdapter.addDelegate(new CountriesAdapter(this));
        mRecycler.setAdapter(countryAdapter);

        CountriesState presenter = this.presenter;
        ((CountriesView) presenter.view).showLoading();
        Disposable disposable = presenter.countryRepository.getCountries()
                .subscribe(new CountriesLoadCallback(presenter), new CountriesErrorCallback(presenter));
        // The subscription is kept in the presenter's disposables collection, not in the fragment.
        presenter.disposables.add(disposable);

        // The SearchView's inner text field is not exposed, so it is reached through its child layouts to be styled
        LinearLayout linearLayout = (LinearLayout) mSearchCountry.getChildAt(0);
        // The indices 0, 2, 1 and 0 follow the platform SearchView layout. If that layout differs,
        // these casts throw ClassCastException, or a missing child gives null and a
        // NullPointerException.
        linearLayout = (LinearLayout) linearLayout.getChildAt(2);
        linearLayout = (LinearLayout) linearLayout.getChildAt(1);
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) linearLayout.getChildAt(0);
        autoComplete.setTextColor(getResources().getColor(R.color.colorBaseText));
        autoComplete.setHintTextColor(getResources().getColor(R.color.gray_inactive_bottom_menu_item));
        // setTextSize with a plain float is measured in scaled pixels, so this is 17sp.
        autoComplete.setTextSize(17);
        // The font file is read from assets each time the view is created, and the call fails if
        // the asset is not there.
        autoComplete.setTypeface(Typeface.createFromAsset(getBaseActivity().getAssets(), "montserrat_medium.ttf"));

        mSearchCountry.setOnQueryTextListener(new CountriesQueryListener(this));
        mSearchCountry.setOnCloseListener(new CountriesSearchCloseListener(this));
    }

    @Override
    public void filterCountries(String query, List<Country> countryList) {
        List<Country> filteredCountries = new ArrayList<>();
        for (Country country : countryList) {
            if (country.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredCountries.add(country);
            }
        }
        countryAdapter.items = filteredCountries;
        countryAdapter.notifyDataSetChanged();
        countryAdapter.notifyDataSetChanged();
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The dialog is tagged with this class's simple name, so a second call finds the first
        // copy and shows nothing.
        if (fragmentManager.findFragmentByTag(CountriesDialogFragment.class.getSimpleName()) == null) {
            show(fragmentManager, CountriesDialogFragment.class.getSimpleName());
        }
    }
}
