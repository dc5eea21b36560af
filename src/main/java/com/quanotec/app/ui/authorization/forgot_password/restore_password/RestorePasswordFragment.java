/*
 * Final step of the password reset: it takes the phone number and SMS code from its arguments,
 * keeps them in a LoginPresenter and, once the reset succeeds, shows a confirmation and opens the
 * log-in screen.
 */
package com.quanotec.app.ui.authorization.forgot_password.restore_password;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.log_in.LogInFragment;

import app.network.api.GameApi;
import app.component.ComponentFactoryImpl;
import app.auth.login.presenter.LoginPresenter;
import app.auth.login.presenter.LoginView;
import app.ui.BaseFragment;

import java.util.Objects;

public class RestorePasswordFragment extends BaseFragment<LoginPresenter> implements LoginView {

    @BindView(R.id.edit_new_password)
    public EditText mEditTextNewPassword;
    @BindView(R.id.edit_confirm)
    public EditText mEditTextConfirmPassword;

    @Override
    public int getLayoutId() {
        return R.layout.fragmnt_restore_password;
    }

    @Override
    public void setupComponent() {
        GameApi authRepository = ((ComponentFactoryImpl) component).component.getUserRepo();
        Objects.requireNonNull(authRepository, "Cannot return null from a non-@Nullable component method");
        presenter = new LoginPresenter(authRepository);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the presenter's username and password fields hold the phone number and the SMS
        // code, not log-in credentials. The arguments must have been set, as
        // ForgotPasswordVerifyNumberFragment does, or getArguments returns null and this line
        // throws.
        presenter.username = getArguments().getString("phone_number");
        presenter.password = getArguments().getString("sms_code");
    }

    @Override
    public void showLoginSuccess() {
        showMessage(getString(R.string.restore_password_success));
        addFragment(new LogInFragment(), false);
    }
}
