/*
 * Adapter delegate for country rows: it inflates item_country into a CountryViewHolder, then binds
 * the name, the phone code with a "+" prefix and a round flag image loaded by Glide.
 */
package app.presenter.countries.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.countries_list.adapter.CountryViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.account.model.Country;
import app.util.ViewHelper;

import java.util.List;

public class CountriesAdapter extends AbsListItemAdapterDelegate<Country, Object, CountryViewHolder> {
    public CountryViewHolder.CountryClickListener holderListener;

    public CountriesAdapter(CountryViewHolder.CountryClickListener mListener) {
        holderListener = mListener;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = ViewHelper.inflate(parent, R.layout.item_country, parent, false);

        // Every row's holder gets the same click listener given to the constructor.
        return new CountryViewHolder(inflate, holderListener);
    }

    @Override
    public boolean isForViewType(Object obj, List<Object> list, int position) {
        // Returns true for any item, so this delegate claims every item in the list, and each one
        // must be a Country when bound.
        return true;
    }

    @Override
    public void onBindViewHolder(Country obj, CountryViewHolder viewHolder, List<Object> list) {
        Country country = (Country) obj;
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;

        countryViewHolder.mTextCountry.setText(country.getName());
        // A phone code of "46" shows as "+46".
        countryViewHolder.mTextCode.setText(new StringBuilder("+").append(country.getPhoneCode()).toString());

        RequestBuilder<Drawable> request = Glide.with(countryViewHolder.itemView.getContext())
                .load(new StringBuilder("https://www.countryflags.io/").append(country.getCode().toLowerCase()).append("/flat/64.png").toString());
        // Shared request options, created on first use
        // Every bind after the first reuses the same options instance from the static field.
        request.apply(RequestOptions.circleCropTransform()).into(countryViewHolder.mImageFlag);
    }
}
