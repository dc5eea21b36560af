package app.auth.verify.presenter;

public final class ResendSuccessAction implements i.a.p.a {
    public final VerifyPresenter presenter;

    public ResendSuccessAction(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Calls showResendSuccess before hideLoading, and neither once the view has detached.
        if (presenter.isViewAttached()) {
            presenter.view.showResendSuccess();
            presenter.view.hideLoading();
        }
    }

}
