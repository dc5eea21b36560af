package app.auth.signup.presenter;

public final class SignUpSuccessAction implements i.a.p.a {
    public final SignUpPresenter presenter;

    public SignUpSuccessAction(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Guards both calls; a detached view leaves the loading state untouched.
        if (presenter.isViewAttached()) {
            presenter.view.showSignUpSuccess();
            presenter.view.hideLoading();
        }
    }

}
