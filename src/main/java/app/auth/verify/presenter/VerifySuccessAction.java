/*
 * When run, tells an attached VerifyView that verification succeeded and then hides loading; with
 * no view attached nothing happens.
 */
package app.auth.verify.presenter;

import io.reactivex.functions.Action;

public final class VerifySuccessAction implements Action {
    public final VerifyPresenter presenter;

    public VerifySuccessAction(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isViewAttached()) {
            presenter.view.showVerifySuccess();
            presenter.view.hideLoading();
        }
    }

}
