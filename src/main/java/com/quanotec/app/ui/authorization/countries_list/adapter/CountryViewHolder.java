/*
 * Holds the flag, name and code views for one country row, together with the listener passed in at
 * construction. ButterKnife.bind fills the views from the item view. Clicks are handled in
 * CountryViewHolder_ViewBinding, which reads listener and casts it to CountriesDialogFragment.
 * CountryClickListener itself declares no methods.
 */
package com.quanotec.app.ui.authorization.countries_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class CountryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_flag) public ImageView mImageFlag;
    @BindView(R.id.text_country) public TextView mTextCountry;
    @BindView(R.id.text_country_code) public TextView mTextCode;

    public CountryClickListener listener;

    public CountryViewHolder(View item, CountryClickListener listener) {
        super(item);
        // The view fields stay null until this bind call, so nothing may read them earlier in the
        // constructor.
        ButterKnife.bind(this, item);
        this.listener = listener;
    }

    public interface CountryClickListener {
    }

}
