package app.profile.settings;

import f.d.b.k.e_2;

public final class UnauthorizedAction implements i.a.p.a {
  public final ProfilePresenter presenter;

  public UnauthorizedAction(ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Same steps as UnauthorizedErrorConsumer, for a completion that carries no value.
   */
  @Override public final void run() {
    ProfilePresenter presenter = this.presenter;
    presenter.session.clear();
    e_2.a().b("Unauthorized user");
    presenter.view.navigateToLogin();
    presenter.view.hideProgress();
  }
}
