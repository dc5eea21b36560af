package app.profile.settings;

import f.d.b.k.e_2;

public final class UnauthorizedErrorConsumer implements i.a.p.b {
  public final ProfilePresenter presenter;

  public UnauthorizedErrorConsumer(ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The incoming value is ignored; the session is cleared before the login screen opens.
   */
  @Override public final void d(Object value) {
    ProfilePresenter presenter = this.presenter;
    presenter.session.clear();
    e_2.a().b("Unauthorized user");
    presenter.view.navigateToLogin();
    presenter.view.hideProgress();
  }
}
