/*
 * Binds the pin view and the submit and resend buttons of ForgotPasswordVerifyNumberFragment.
 * Submit accepts only a complete code. Depending on the presenter's mode, it either verifies a
 * recovery code for the phone number or confirms the phone with the code alone, and both send
 * success to VerifySuccessAction. Resend requests a code again in the same mode and reports
 * through ResendSuccessAction. Each subscription is added to the presenter's disposables.
 */
package com.quanotec.app.ui.authorization.forgot_password.verify_number;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.goodiebag.pinview.Pinview;
import com.quanotec.R;

import app.api.request.IdCodeRequest;
import app.auth.verify.presenter.VerifySuccessAction;
import app.auth.verify.presenter.VerifyErrorConsumer;
import app.auth.verify.presenter.VerifyLogErrorConsumer;
import app.auth.verify.presenter.ResendSuccessAction;
import app.auth.verify.presenter.VerifyFailureConsumer;
import app.auth.verify.presenter.VerifyPresenter;
import app.auth.verify.presenter.VerifyView;

import io.reactivex.disposables.Disposable;

public class ForgotPasswordVerifyNumberFragment_ViewBinding implements Unbinder {
    public ForgotPasswordVerifyNumberFragment target;

    public View submitView;
    public View resendView;

    public ForgotPasswordVerifyNumberFragment_ViewBinding(final ForgotPasswordVerifyNumberFragment target, View source) {
        this.target = target;

        View view;
        target.mPinView = Utils.castView(Utils.findRequiredView(source, R.id.pinview_code, "field 'mPinView'"), R.id.pinview_code, "field 'mPinView'", Pinview.class);

        view = Utils.findRequiredView(source, R.id.text_submit, "method 'onSubmitClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                String pinCode = target.mPinView.getValue();
                // Exactly four characters are required: '123' or an empty pin shows
                // enter_your_code and sends nothing.
                if (pinCode.length() != 4) {
                    target.showMessage(target.getString(R.string.enter_your_code));
                } else {
                    VerifyPresenter verifyPresenter = target.presenter;
                    if (verifyPresenter.isForgotPassword) {
                        ((VerifyView) verifyPresenter.view).showLoading();
                        // The recovery check sends the number and the code together, while the
                        // phone confirmation below sends only the code.
                        Disposable disposable = verifyPresenter.authApi
                                .verifyRecoveryCode(new IdCodeRequest(verifyPresenter.phoneNumber, pinCode))
                                .subscribe(new VerifySuccessAction(verifyPresenter), new VerifyFailureConsumer(verifyPresenter));
                        verifyPresenter.disposables.add(disposable);
                    } else {
                        // The results are handled by VerifySuccessAction and
                        // VerifyErrorConsumer, not by the reset-code failure consumer.
                        Disposable disposable = verifyPresenter.authApi.confirmPhoneNumber(pinCode)
                                .subscribe(new VerifySuccessAction(verifyPresenter), new VerifyErrorConsumer(verifyPresenter));
                        verifyPresenter.disposables.add(disposable);
                    }
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.text_resend, "method 'onResendClicked'");
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                VerifyPresenter verifyPresenter = target.presenter;
                ((VerifyView) verifyPresenter.view).showLoading();
                // Resend ignores the pin view and reuses the phone number taken from the
                // arguments. It works even when no code has been typed.
                // A phone added after log-in gets its confirmation code again instead.
                Disposable disposable = (verifyPresenter.isForgotPassword ? verifyPresenter.authApi.recoverPassword(verifyPresenter.phoneNumber) : verifyPresenter.authApi.deletePhoneConfirmation(verifyPresenter.sessionStore.getUserId()))
                        .subscribe(new ResendSuccessAction(verifyPresenter), new VerifyLogErrorConsumer(verifyPresenter));
                // Tracked like the submit requests, so a pending resend is held in the presenter's
                // disposables.
                verifyPresenter.disposables.add(disposable);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordVerifyNumberFragment target = this.target;
        // A second unbind throws, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPinView = null;

        // Clearing both listeners releases the anonymous handlers that capture the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
        resendView.setOnClickListener(null);
        resendView = null;
    }
}
