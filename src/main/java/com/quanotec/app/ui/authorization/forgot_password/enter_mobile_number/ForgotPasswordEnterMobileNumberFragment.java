/*
 * Collects a phone number for one of two flows, chosen by a boolean: the password-reset flow,
 * which shows the extra section, or a phone update that carries a verification token. The fragment
 * builds a PhonePresenter from the component, starts loading the country list in onCreate, and
 * keeps the mode and token across recreation through the saved-instance bundle. The presenter
 * calls back through the PhoneView methods: showPhoneCode fills in the country prefix, showEmpty
 * reports a rejected number and showCodeEntry moves on to the code screen. The full number is the
 * prefix text joined to the typed digits.
 */
package com.quanotec.app.ui.authorization.forgot_password.enter_mobile_number;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.forgot_password.verify_number.ForgotPasswordVerifyNumberFragment;

import app.network.api.GameApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.component.ComponentFactoryImpl;
import app.presenter.phone.PhoneCodeCallback;
import app.presenter.phone.PhoneErrorCallback;
import app.presenter.phone.PhonePresenter;
import app.presenter.phone.PhoneView;
import app.ui.BaseFragment;

import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.Objects;

public class ForgotPasswordEnterMobileNumberFragment extends BaseFragment<PhonePresenter> implements PhoneView {
    @BindView(R.id.edit_phone)
    public EditText mEditPhone;
    @BindView(R.id.layout_forgot_password_section)
    public LinearLayout mLayoutIsForgotPassword;
    @BindView(R.id.text_country_code)
    public TextView mTextCountryCode;
    /**
     * True in the password-reset flow. It is copied into the presenter at the end of onCreate, and
     * the submit handler checks it there to pick which request to send.
     */
    public boolean isForgotPassword;

    /**
     * Passed to the profile update in phone-update mode. It stays null when the one-argument or
     * no-argument constructor is used.
     */
    public String verificationToken;

    /**
     * Android recreates fragments through this constructor, so both fields start at their defaults
     * and are then restored from the saved bundle in onCreate.
     */
    public ForgotPasswordEnterMobileNumberFragment() {
    }

    public ForgotPasswordEnterMobileNumberFragment(boolean isForgotPassword) {
        this.isForgotPassword = isForgotPassword;
    }

    public ForgotPasswordEnterMobileNumberFragment(boolean isForgotPassword, String verificationToken) {
        this.isForgotPassword = isForgotPassword;
        this.verificationToken = verificationToken;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password_enter_mobile_number;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        mLayoutIsForgotPassword.setVisibility(isForgotPassword ? View.VISIBLE : View.GONE);
        // If the presenter already holds a selected country, its code is shown at once in the same
        // '+code' form that showPhoneCode uses; a phone code of 44 gives '+44'.
        if (presenter.selectedCountry != null) {
            mTextCountryCode.setText(String.format(Locale.getDefault(), "+%s", presenter.selectedCountry.getPhoneCode()));
        }
    }

    @Override
    public void showCodeEntry() {
        // The bundle keys must match the ones read in ForgotPasswordVerifyNumberFragment.onCreate;
        // the verification token is not passed on.
        String phoneNumber = getFullPhoneNumber();
        boolean isForgotPassword = this.isForgotPassword;
        ForgotPasswordVerifyNumberFragment nextFragment = new ForgotPasswordVerifyNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        bundle.putBoolean("is_forgot_password", isForgotPassword);
        nextFragment.setArguments(bundle);
        addFragment(nextFragment, true);
    }

    @Override
    public void setupComponent() {
        // Each repository is null-checked as it is read, so a missing binding fails here with a
        // NullPointerException rather than later inside a request.
        ComponentFactoryImpl screenComponent = (ComponentFactoryImpl) component;
        GameApi authRepository = screenComponent.component.getUserRepo();
        Objects.requireNonNull(authRepository, "Cannot return null from a non-@Nullable component method");
        PhonePresenter phonePresenter = new PhonePresenter(authRepository);
        SessionStore sessionStore = screenComponent.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        phonePresenter.sessionStore = sessionStore;
        ProfileApi profileRepository = screenComponent.component.getProfileRepo();
        Objects.requireNonNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        phonePresenter.profileRepository = profileRepository;
        presenter = phonePresenter;
    }

    /**
     * Relies on the country label starting with '+'. For a label '+44' and input ' 7911 123456 ',
     * the result is '+447911 123456', which the pattern check in the submit handler accepts.
     */
    public final String getFullPhoneNumber() {
        return mTextCountryCode.getText().toString() + mEditPhone.getText().toString().trim();
    }

    @Override
    public void showEmpty() {
        // Called by the submit handler when the number fails the pattern check; a blank field gets
        // a different message there instead.
        showMessage(getResources().getString(R.string.auth_error_phone_not_valid));
    }

    @Override
    public void showPhoneCode(String phoneCode) {
        mTextCountryCode.setText("+" + phoneCode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both constructor values are saved because a recreated fragment gets them back only
        // through this bundle.
        outState.putBoolean("is_forgot_password", isForgotPassword);
        outState.putString("verification_token", verificationToken);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field values act as defaults when a key is missing from the bundle.
            isForgotPassword = savedInstanceState.getBoolean("is_forgot_password", isForgotPassword);
            verificationToken = savedInstanceState.getString("verification_token", verificationToken);
        }
        PhonePresenter phonePresenter = presenter;
        // The country code of the device's configured locale, for example 'GB', is what
        // PhoneCodeCallback receives to match against the loaded list.
        String country = getResources().getConfiguration().locale.getCountry();
        ((PhoneView) phonePresenter.view).showLoading();
        // Loads the countries list and preselects the one matching the device locale
        Disposable disposable = phonePresenter.gameApi.getCountries()
                .subscribe(new PhoneCodeCallback(phonePresenter, country), new PhoneErrorCallback(phonePresenter));
        // Kept in the presenter's disposables, so the request is tracked together with the
        // presenter's other subscriptions.
        phonePresenter.disposables.add(disposable);

        // Runs after the saved state is restored, so a recreated fragment gives the presenter the
        // restored mode and not the default false.
        presenter.isForgotPassword = isForgotPassword;
    }
}
