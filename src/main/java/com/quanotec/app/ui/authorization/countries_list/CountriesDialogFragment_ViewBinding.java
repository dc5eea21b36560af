/*
 * Finds the search field and the list for a CountriesDialogFragment and clears them again. Each
 * view is looked up by id and cast to its type, so a missing view or a wrong type throws when the
 * binding is created. unbind may run only once; a second call throws IllegalStateException. After
 * unbind both fields are null, and code that still reads them gets a NullPointerException.
 */
package com.quanotec.app.ui.authorization.countries_list;

import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class CountriesDialogFragment_ViewBinding implements Unbinder {
  public CountriesDialogFragment target;

  public CountriesDialogFragment_ViewBinding(CountriesDialogFragment target, View source) {
    this.target = target;

    target.mSearchCountry = Utils.castView(Utils.findRequiredView(source, R.id.search_country, "field 'mSearchCountry'"), R.id.search_country, "field 'mSearchCountry'", SearchView.class);
    target.mRecycler = Utils.castView(Utils.findRequiredView(source, R.id.rvCountries, "field 'mRecycler'"), R.id.rvCountries, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountriesDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchCountry = null;
    target.mRecycler = null;
  }
}
