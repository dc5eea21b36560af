/*
 * Error callback that shows the throwable's message on the leagues view and then hides loading.
 * The value must be a Throwable.
 */
package app.profile.settings.leagues;

import io.reactivex.functions.Consumer;

public final class LeaguesErrorHandler implements Consumer {
  public final LeaguesPresenter presenter;

  public LeaguesErrorHandler(LeaguesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object value) {
    LeaguesPresenter presenter = this.presenter;
    Throwable error = (Throwable) value;
    presenter.view.showError(error.getMessage());
    presenter.view.hideLoading();
  }
}
