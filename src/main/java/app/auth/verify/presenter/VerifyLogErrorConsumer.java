package app.auth.verify.presenter;

public final class VerifyLogErrorConsumer implements i.a.p.b {
    public final VerifyPresenter presenter;

    public VerifyLogErrorConsumer(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object o) {
        Throwable throwable = (Throwable) o;
        // The message goes to p.a.a.a even with no view attached; only the UI calls are gated.
        p.a.a.a(throwable.getMessage());
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
            presenter.view.showError(throwable.getMessage());
        }
    }

}
