/*
 * Connects the phone-entry fragment to its layout: it looks up the required views, stores them in
 * the fragment's fields and wires two debounced click handlers. Tapping the country code opens the
 * country picker. Tapping submit checks the input and then, depending on the presenter's mode,
 * either asks the presenter to send a reset code or updates the stored phone number through the
 * profile repository. unbind reverses this wiring and can run only once.
 */
package com.quanotec.app.ui.authorization.forgot_password.enter_mobile_number;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.countries_list.CountriesDialogFragment;

import app.presenter.phone.PhonePresenter;
import app.presenter.phone.PhoneLookupErrorCallback;
import app.presenter.phone.PhoneSearchRunnable;
import app.presenter.phone.PhoneView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordEnterMobileNumberFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees the null and throws.
     */
    public ForgotPasswordEnterMobileNumberFragment target;

    public View countryCodeView;
    public View submitView;

    public ForgotPasswordEnterMobileNumberFragment_ViewBinding(final ForgotPasswordEnterMobileNumberFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method that depend on it.
        view = Utils.findRequiredView(source, R.id.text_country_code, "field 'mTextCountryCode' and method 'onSelectCountryClicked'");
        target.mTextCountryCode = Utils.castView(view, R.id.text_country_code, "field 'mTextCountryCode'", TextView.class);
        countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The picker is shown in this fragment's child fragment manager, so it is tied to
                // this fragment.
                new CountriesDialogFragment().showDialog(target.getChildFragmentManager());
            }
        });
        target.mEditPhone = Utils.castView(Utils.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone'"), R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        target.mLayoutIsForgotPassword = Utils.castView(Utils.findRequiredView(source, R.id.layout_forgot_password_section, "field 'mLayoutIsForgotPassword'"), R.id.layout_forgot_password_section, "field 'mLayoutIsForgotPassword'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.text_submit, "method 'onSubmitClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boolean isValid = true;
                // Only a blank entry is caught here. The text is trimmed first, so '   ' counts as
                // empty.
                if (target.mEditPhone.getText().toString().trim().isEmpty()) {
                    isValid = false;
                    target.showMessage(target.getString(R.string.error_phone_is_empty));
                }

                if (isValid) {
                    PhonePresenter phonePresenter = target.presenter;
                    // Reset mode sends the number to sendCode without the pattern check
                    // below.
                    if (phonePresenter.isForgotPassword) {
                        phonePresenter.sendCode(target.getFullPhoneNumber());
                    } else {
                        // In this mode the full number and the token held by the fragment go to
                        // the profile update together.
                        String phoneNumber = target.getFullPhoneNumber();
                        String verificationToken = target.verificationToken;
                        // Example: '+44 7911' has 6 digits and fails the pattern, so showEmpty
                        // runs and nothing is sent; '+447911123456' has 12 digits and passes.
                        boolean isPhoneValid = true;
                        // Expects '+' followed by 7 to 15 digits, optionally separated by single spaces
                        if (!phoneNumber.isEmpty() && !phoneNumber.matches("^\\+(?:[0-9] ?){6,14}[0-9]$")) {
                            ((PhoneView) phonePresenter.view).showEmpty();
                            isPhoneValid = false;
                        }
                        if (isPhoneValid) {
                            ((PhoneView) phonePresenter.view).showLoading();
                            // The user id comes from the session store and the second argument is
                            // null. The request runs on the io scheduler and delivers its result
                            // on the main thread, where PhoneSearchRunnable receives the submitted
                            // number.
                            Disposable disposable = phonePresenter.profileRepository
                                    .updatePreferences(phonePresenter.sessionStore.getUserId(), null, phoneNumber, verificationToken)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PhoneSearchRunnable(phonePresenter, phoneNumber), new PhoneLookupErrorCallback(phonePresenter));
                            phonePresenter.disposables.add(disposable);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordEnterMobileNumberFragment target = this.target;
        // Guards against unbinding twice, because this.target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextCountryCode = null;
        target.mEditPhone = null;
        target.mLayoutIsForgotPassword = null;

        // Removing the listeners drops the anonymous handlers, which hold the fragment through the
        // captured target.
        countryCodeView.setOnClickListener(null);
        countryCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
