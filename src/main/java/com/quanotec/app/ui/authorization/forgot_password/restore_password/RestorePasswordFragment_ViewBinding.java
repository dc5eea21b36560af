/*
 * Binds the two password fields and the save button of RestorePasswordFragment. The save handler
 * validates the entries. When they pass, it sends a SecretCodeRequest built from the new password
 * plus the phone number and code stored in the presenter, and the result goes to
 * LoginSuccessAction or LoginErrorConsumer.
 */
package com.quanotec.app.ui.authorization.forgot_password.restore_password;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

import app.api.request.SecretCodeRequest;
import app.auth.login.presenter.LoginErrorConsumer;
import app.auth.login.presenter.LoginPresenter;
import app.auth.login.presenter.LoginSuccessAction;
import app.auth.login.presenter.LoginView;

import io.reactivex.disposables.Disposable;

public class RestorePasswordFragment_ViewBinding implements Unbinder {
    public RestorePasswordFragment target;

    public View saveView;

    public RestorePasswordFragment_ViewBinding(final RestorePasswordFragment target, View source) {
        this.target = target;

        View view;
        target.mEditTextNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.edit_new_password, "field 'mEditTextNewPassword'"), R.id.edit_new_password, "field 'mEditTextNewPassword'", EditText.class);
        target.mEditTextConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.edit_confirm, "field 'mEditTextConfirmPassword'"), R.id.edit_confirm, "field 'mEditTextConfirmPassword'", EditText.class);

        view = Utils.findRequiredView(source, R.id.text_save, "method 'onSaveClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The values are not trimmed, so spaces count as characters both for the empty
                // checks and for the match.
                String newPassword = target.mEditTextNewPassword.getText().toString();
                String confirmPassword = target.mEditTextConfirmPassword.getText().toString();
                boolean isValid = true;

                // The checks run in order and only the first failure is shown: 'abc' against 'abd'
                // passes both empty checks and reports passwords_do_not_match.
                if (newPassword.isEmpty()) {
                    isValid = false;
                    target.showMessage(target.getString(R.string.fill_in_all_fields));
                } else if (confirmPassword.isEmpty()) {
                    isValid = false;
                    target.showMessage(target.getString(R.string.fill_in_all_fields));
                } else if (!newPassword.equals(confirmPassword)) {
                    isValid = false;
                    target.showMessage(target.getString(R.string.passwords_do_not_match));
                }

                if (isValid) {
                    LoginPresenter loginPresenter = target.presenter;
                    String password = target.mEditTextNewPassword.getText().toString();
                    ((LoginView) loginPresenter.view).showLoading();
                    // The arguments go in this order: the new password, then presenter.username
                    // (the phone number), then presenter.password (the SMS code), both set in
                    // RestorePasswordFragment.onCreate.
                    Disposable disposable = loginPresenter.authApi
                            .restorePassword(new SecretCodeRequest(password, loginPresenter.username, loginPresenter.password))
                            .subscribe(new LoginSuccessAction(loginPresenter), new LoginErrorConsumer(loginPresenter));
                    // Added to the presenter's disposables, like the other requests on these
                    // screens.
                    loginPresenter.disposables.add(disposable);
                }
            }
        });
    }

    @Override
    public void unbind() {
        RestorePasswordFragment target = this.target;
        // Throws on a second call, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextNewPassword = null;
        target.mEditTextConfirmPassword = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
