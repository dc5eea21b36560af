/*
 * Binds one country row's views and makes the row's root view clickable. A click gets the holder's
 * adapter position and reads that country from the dialog adapter's items. It then writes the
 * country's phone code into the parent fragment that hosts the dialog. SignUpFragment gets only
 * the code text; ForgotPasswordEnterMobileNumberFragment also gets the country stored on its
 * PhonePresenter. The dialog is then dismissed. unbind clears the three views and removes the
 * click listener.
 */
package com.quanotec.app.ui.authorization.countries_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.quanotec.R;
import app.account.model.Country;
import app.presenter.phone.PhonePresenter;
import com.quanotec.app.ui.authorization.countries_list.CountriesDialogFragment;
import com.quanotec.app.ui.authorization.forgot_password.enter_mobile_number.ForgotPasswordEnterMobileNumberFragment;
import com.quanotec.app.ui.authorization.sign_up.SignUpFragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Locale;

public class CountryViewHolder_ViewBinding implements Unbinder {
  public CountryViewHolder target;

  public View rootView;

  public CountryViewHolder_ViewBinding(final CountryViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImageFlag = Utils.castView(Utils.findRequiredView(source, R.id.image_flag, "field 'mImageFlag'"), R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextCountry = Utils.castView(Utils.findRequiredView(source, R.id.text_country, "field 'mTextCountry'"), R.id.text_country, "field 'mTextCountry'", TextView.class);
    target.mTextCode = Utils.castView(Utils.findRequiredView(source, R.id.text_country_code, "field 'mTextCode'"), R.id.text_country_code, "field 'mTextCode'", TextView.class);
    // layout_root must exist in the row layout. The click goes through DebouncingOnClickListener,
    // which drops repeat clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'clickRoot'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        CountryViewHolder holder = target;
        CountryViewHolder.CountryClickListener listener = holder.listener;
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is not
        // currently bound to an adapter position.
        int position = holder.getAdapterPosition();
        // Throws ClassCastException if the holder was given any listener other than the dialog
        // fragment.
        CountriesDialogFragment fragment = (CountriesDialogFragment) listener;
        // At -1 nothing happens: no code is applied and the dialog is not dismissed.
        if (position != -1) {
          // getParentFragment is null when the dialog is not nested in a fragment. instanceof is
          // false for null, so neither branch runs and only dismiss happens.
          Fragment targetFragment = fragment.getParentFragment();
          if (targetFragment instanceof SignUpFragment) {
            SignUpFragment signUpFragment = (SignUpFragment) targetFragment;
            // The position indexes the adapter's current items, which is the filtered list after a
            // search. With items [Canada, France], position 1 picks France. A phone code of "33"
            // is written as "+33".
            Country country = (Country) fragment.countryAdapter.items.get(position);
            signUpFragment.mCode.setText(String.format(Locale.getDefault(), "+%s", country.getPhoneCode()));
          }
          // The two parent checks are independent; a parent that matches neither type gets no
          // update.
          targetFragment = fragment.getParentFragment();
          if (targetFragment instanceof ForgotPasswordEnterMobileNumberFragment) {
            ForgotPasswordEnterMobileNumberFragment forgotPasswordEnterMobileNumberFragment = (ForgotPasswordEnterMobileNumberFragment) targetFragment;
            Country country = (Country) fragment.countryAdapter.items.get(position);
            ((PhonePresenter) forgotPasswordEnterMobileNumberFragment.presenter).selectedCountry = country;
            forgotPasswordEnterMobileNumberFragment.mTextCountryCode.setText(String.format(Locale.getDefault(), "+%s", country.getPhoneCode()));
          }
          // Dismissal runs for every valid position, whether or not either parent was updated.
          fragment.dismiss();
        }
      }
    });
  }

  @Override
  public void unbind() {
    CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageFlag = null;
    target.mTextCountry = null;
    target.mTextCode = null;

    // Removing the listener releases the anonymous click handler, which holds the captured target
    // holder.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
