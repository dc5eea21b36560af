/*
 * Login screen that binds three text fields, builds its SignUpPresenter from the component's user
 * repository, and reacts to the results that presenter reports back through SignUpView.
 * setupComponent must run before the presenter is used. onCreate creates two TextWatchers,
 * onResume attaches them and onPause detaches them. Error callbacks each show one string resource
 * through showError, and showSignUpSuccess picks the next screen from the signed-in account.
 */
package com.quanotec.app.ui.authorization.log_in;

import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;
import com.quanotec.app.ui.authorization.forgot_password.enter_mobile_number.ForgotPasswordEnterMobileNumberFragment;
import com.quanotec.app.ui.main.MainActivity;

import app.navigation.ScreenType;
import f.h.a.a.c.c.a.models.EventRecord;
import app.component.ComponentFactoryImpl;
import app.presenter.countries.CountriesPresenter;
import app.auth.signup.presenter.EmailClearWatcher;
import app.auth.signup.presenter.SignUpPresenter;
import app.auth.signup.presenter.SignUpView;
import app.auth.signup.presenter.UsernameClearWatcher;
import app.ui.BaseFragment;
import app.util.ViewHelper;

import java.util.Objects;

public class LogInFragment extends BaseFragment<SignUpPresenter> implements SignUpView {

    @BindView(R.id.edit_username)
    public EditText mEditUsername;
    @BindView(R.id.edit_email)
    public EditText mEditEmail;
    @BindView(R.id.edit_password)
    public EditText mEditPassword;
    public TextWatcher emailTextWatcher;
    public TextWatcher usernameTextWatcher;

    @Override
    public void setupComponent() {
        ComponentFactoryImpl component = (ComponentFactoryImpl) this.component;
        // requireNonNull turns a null repository into an immediate NullPointerException with this
        // message, rather than a later failure inside the presenter.
        presenter = new SignUpPresenter(Objects.requireNonNull(component.component.getUserRepo(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_log_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the match info extra is read here but not used by this screen
        EventRecord matchInfo = (EventRecord) getActivity().getIntent().getParcelableExtra("match_info_model");
        emailTextWatcher = new UsernameClearWatcher(this);
        usernameTextWatcher = new EmailClearWatcher(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These exact watcher instances are removed again in onPause, so they must not be replaced
        // between the two calls or removal will miss them.
        mEditEmail.addTextChangedListener(emailTextWatcher);
        mEditUsername.addTextChangedListener(usernameTextWatcher);
        getBaseActivity().trackScreen(ScreenType.SIGN_IN);
    }

    @Override
    public void onPause() {
        // marks the lifecycle call as completed
        super.onPause();

        mEditEmail.removeTextChangedListener(emailTextWatcher);
        mEditUsername.removeTextChangedListener(usernameTextWatcher);
    }

    @Override
    public void showLoading2() {
        // The login click handler calls this when a non-empty e-mail fails the address pattern, so
        // it shows the invalid e-mail message.
        showError(getString(R.string.invalid_email));
    }

    @Override
    public void showRetry() {
        // The login click handler calls this when the password field is empty, before any e-mail
        // check.
        showError(getString(R.string.enter_your_password));
    }

    @Override
    public void showSignUpSuccess() {
        // The account is reached through the AuthActivity's presenter, cast to CountriesPresenter,
        // so both casts throw ClassCastException under any other host. With an unconfirmed phone,
        // the typed password goes to ForgotPasswordEnterMobileNumberFragment with false, whereas
        // the forgot-password link passes true.
        if (((CountriesPresenter) ((AuthActivity) getActivity()).presenter).sessionStore.getUserAccount().isPhoneNumberConfirmed()) {
            AuthActivity activity = (AuthActivity) getActivity();
            activity.startActivity(MainActivity.newIntent(activity));
            // finishAffinity closes this activity and the ones below it in the task, so Back from
            // the main screen does not return to login.
            activity.finishAffinity();
        } else
            addFragment(new ForgotPasswordEnterMobileNumberFragment(false, ViewHelper.getInputText(mEditPassword)), true);
    }
}
