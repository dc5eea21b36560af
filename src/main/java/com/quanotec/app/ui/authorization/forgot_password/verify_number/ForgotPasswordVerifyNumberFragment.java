/*
 * Second step of both phone flows: the user types the code sent to the number, and the presenter
 * reports back through VerifyView. The mode and the number come from the arguments written by the
 * phone-entry screen. On success, the reset flow continues to RestorePasswordFragment with the
 * number and the entered code, while the phone-update flow starts YourTeamActivity.
 */
package com.quanotec.app.ui.authorization.forgot_password.verify_number;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.goodiebag.pinview.Pinview;
import com.quanotec.R;
import com.quanotec.app.ui.authorization.forgot_password.restore_password.RestorePasswordFragment;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.YourTeamActivity;

import app.network.api.GameApi;
import app.component.ComponentFactoryImpl;
import app.auth.verify.presenter.VerifyPresenter;
import app.auth.verify.presenter.VerifyView;
import app.ui.BaseFragment;

import java.util.Objects;

public class ForgotPasswordVerifyNumberFragment extends BaseFragment<VerifyPresenter> implements VerifyView {
    @BindView(R.id.pinview_code)
    public Pinview mPinView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password_verify_number;
    }

    @Override
    public void setupComponent() {
        GameApi authRepository = ((ComponentFactoryImpl) component).component.getUserRepo();
        Objects.requireNonNull(authRepository, "Cannot return null from a non-@Nullable component method");
        presenter = new VerifyPresenter(authRepository);
        // The resend handler reads the user id from this store when in phone-update mode.
        presenter.sessionStore = ((ComponentFactoryImpl) component).component.getTokenStore();
    }

    @Override
    public void showVerifySuccess() {
        VerifyPresenter verifyPresenter = presenter;
        if (verifyPresenter.isForgotPassword) {
            String phoneNumber = verifyPresenter.phoneNumber;
            // The code is read from the pin view at the moment of success and forwarded as the SMS
            // code that RestorePasswordFragment puts in its request; these bundle keys must match
            // the ones that fragment reads in onCreate.
            String pinCode = mPinView.getValue();

            RestorePasswordFragment nextFragment = new RestorePasswordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("phone_number", phoneNumber);
            bundle.putString("sms_code", pinCode);
            nextFragment.setArguments(bundle);

            addFragment(nextFragment, true);
        } else {
            Intent intent = new Intent(getBaseActivity(), YourTeamActivity.class);
            intent.putExtra("from_edit_screen", false);
            intent.putExtra("from_login_screen", true);
            startActivity(intent);
        }
    }

    @Override
    public void showResendSuccess() {
        showMessage(getString(R.string.resend_code_success));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean returns false when the key is missing, so a bundle without the flag takes the
        // phone-update path.
        presenter.phoneNumber = getArguments().getString("phone_number");
        presenter.isForgotPassword = getArguments().getBoolean("is_forgot_password");
    }
}
