/*
 * View contract for verification; both ResendCompleteAction and ResendSuccessAction call
 * showResendSuccess.
 */
package app.auth.verify.presenter;

import app.mvp.view.MvpView;

public interface VerifyView extends MvpView<VerifyPresenter> {
    void showVerifySuccess();

    void showResendSuccess();
}
