/*
 * Success callback for the one-on-one games request. It stores the list on the presenter and marks
 * loading done, even with no view attached. Only if a view is attached does it show the challenges
 * and hide loading.
 */
package app.ui.match_detail.fan_zone.one_on_one;

import app.account.model.Game;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class OneOnOneDataConsumer implements Consumer<List<Game>> {
  public final OneOnOnePresenter presenter;

  public OneOnOneDataConsumer(OneOnOnePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(List<Game> cs) {
    this.presenter.challenges   = cs;
    this.presenter.loaded       = true;
    if ((this.presenter).isViewAttached()) {
      ((OneOnOneView) this.presenter.view).showChallenges();
      ((OneOnOneView) this.presenter.view).hideLoading();
    }
  }
}
