/*
 * Success callback that casts the value to a raw List, hands it to the leagues view to show, and
 * then hides loading.
 */
package app.profile.settings.leagues;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LeaguesLoadConsumer implements Consumer {
  public final LeaguesPresenter presenter;

  public LeaguesLoadConsumer(LeaguesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object value) {
    LeaguesPresenter presenter = this.presenter;
    List leagues = (List) value;
    presenter.view.showLeagues(leagues);
    presenter.view.hideLoading();
  }
}
