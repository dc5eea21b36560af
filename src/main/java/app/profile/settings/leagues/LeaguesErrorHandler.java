package app.profile.settings.leagues;

public final class LeaguesErrorHandler implements i.a.p.b {
  public final LeaguesPresenter presenter;

  public LeaguesErrorHandler(LeaguesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void d(Object value) {
    LeaguesPresenter presenter = this.presenter;
    Throwable error = (Throwable) value;
    presenter.view.showError(error.getMessage());
    // Also ends the progress indicator, as LeaguesLoadConsumer does on success.
    presenter.view.hideProgress();
  }
}
