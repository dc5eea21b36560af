package app.ui.match_detail.fan_zone.one_on_one;

import app.account.model.Game;

import java.util.List;

public final class OneOnOneDataConsumer implements i.a.p.b<List<Game>> {
  public final OneOnOnePresenter presenter;

  public OneOnOneDataConsumer(OneOnOnePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The list and the loaded flag are stored even when no view is attached. The view is touched
   * only while attached.
   */
  @Override public final void d(List<Game> cs) {
    this.presenter.challenges   = cs;
    this.presenter.loaded       = true;
    if ((this.presenter).isViewAttached()) {
      ((OneOnOneView) this.presenter.view).showChallenges();
      ((OneOnOneView) this.presenter.view).hideLoading();
    }
  }
}
