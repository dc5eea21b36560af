/*
 * Error callback for saving the league order that shows the throwable's message. Unlike
 * LeaguesErrorHandler, it leaves loading as it is.
 */
package app.profile.settings.leagues;

import io.reactivex.functions.Consumer;

public final class LeaguesErrorConsumer implements Consumer {
  public final LeaguesPresenter presenter;

  public LeaguesErrorConsumer(LeaguesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object value) {
    LeaguesPresenter presenter = this.presenter;
    Throwable error = (Throwable) value;
    presenter.view.showError(error.getMessage());
  }
}
