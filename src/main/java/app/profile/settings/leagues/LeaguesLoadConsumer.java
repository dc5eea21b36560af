package app.profile.settings.leagues;

import java.util.List;

public final class LeaguesLoadConsumer implements i.a.p.b {
  public final LeaguesPresenter presenter;

  public LeaguesLoadConsumer(LeaguesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void d(Object value) {
    LeaguesPresenter presenter = this.presenter;
    // Unchecked cast; showLeagues expects a list of Competition items.
    List leagues = (List) value;
    presenter.view.showLeagues(leagues);
    presenter.view.hideProgress();
  }
}
