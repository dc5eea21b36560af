package app.auth.avatar.presenter;

public final class AvatarErrorConsumer implements i.a.p.b {
    public final AvatarUploadPresenter presenter;

    public AvatarErrorConsumer(AvatarUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object o) {
        Throwable throwable = (Throwable) o;
        // Logs first whether or not a view is attached; the view then hides loading before showing
        // the message.
        p.a.a.a(throwable.getMessage());
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
            presenter.view.showError(throwable.getMessage());
        }
    }
}
