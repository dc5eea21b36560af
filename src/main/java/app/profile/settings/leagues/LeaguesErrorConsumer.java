package app.profile.settings.leagues;

public final class LeaguesErrorConsumer implements i.a.p.b {
  public final LeaguesPresenter presenter;

  public LeaguesErrorConsumer(LeaguesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void d(Object value) {
    LeaguesPresenter presenter = this.presenter;
    Throwable error = (Throwable) value;
    // Unlike LeaguesErrorHandler, this leaves the progress indicator as it is.
    presenter.view.showError(error.getMessage());
  }
}
