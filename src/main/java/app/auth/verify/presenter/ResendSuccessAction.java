/*
 * When run, shows resend success on an attached VerifyView and then hides loading, the same steps
 * ResendCompleteAction takes; without a view it does nothing.
 */
package app.auth.verify.presenter;

import io.reactivex.functions.Action;

public final class ResendSuccessAction implements Action {
    public final VerifyPresenter presenter;

    public ResendSuccessAction(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isViewAttached()) {
            presenter.view.showResendSuccess();
            presenter.view.hideLoading();
        }
    }

}
