package app.auth.avatar.presenter;

public final class AvatarLogErrorConsumer implements i.a.p.b {
    public final AvatarUploadPresenter presenter;

    public AvatarLogErrorConsumer(AvatarUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object o) {
        // Shows the error before hiding loading, and does nothing at all while the view is
        // detached.
        Throwable throwable = (Throwable) o;
        if (presenter.isViewAttached()) {
            presenter.view.showError(throwable.getMessage());
            presenter.view.hideLoading();
        }
    }

}
