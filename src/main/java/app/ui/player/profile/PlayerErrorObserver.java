package app.ui.player.profile;

public final class PlayerErrorObserver implements i.a.p.b {
    public final PlayerProfilePresenter presenter;

    public PlayerErrorObserver(PlayerProfilePresenter playerProfilePresenter) {
        this.presenter = playerProfilePresenter;
    }

    @Override
    public final void d(Object t) {
        Throwable th = (Throwable) t;
        PlayerProfilePresenter playerProfilePresenter = this.presenter;
        // Unlike the data path, nothing is stored on the presenter; with no view attached the
        // error is dropped entirely.
        if (playerProfilePresenter.isViewAttached()) {
            p.a.a.a(th.getMessage());
            ((PlayerProfileView) playerProfilePresenter.view).showError(th.getMessage());
            ((PlayerProfileView) playerProfilePresenter.view).hideLoading();
        }
    }
}
