package app.auth.signup.presenter;

public final class SignUpErrorConsumer implements i.a.p.b {
    public final SignUpPresenter presenter;

    public SignUpErrorConsumer(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object o) {
        Throwable throwable = (Throwable) o;
        // Logged before the attachment check, so failures are recorded even after the view is
        // gone.
        p.a.a.a(throwable.getMessage());
        if (presenter.isViewAttached()) {
            presenter.view.showError(throwable.getMessage());
            presenter.view.hideLoading();
        }
    }

}
