/*
 * Failure callback for the one-on-one games request. When a view is attached, it shows the error's
 * message and hides loading; the presenter's stored games and loaded flag stay untouched.
 */
package app.ui.match_detail.fan_zone.one_on_one;

import io.reactivex.functions.Consumer;

public final class OneOnOneErrorConsumer implements Consumer<Throwable> {
  public final OneOnOnePresenter presenter;

  public OneOnOneErrorConsumer(OneOnOnePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Throwable it) {
    if ((this.presenter).isViewAttached()) {
      ((OneOnOneView) this.presenter.view).showError(it.getMessage());
      ((OneOnOneView) this.presenter.view).hideLoading();
    }
  }
}
