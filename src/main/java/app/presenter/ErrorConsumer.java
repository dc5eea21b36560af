/*
 * Error callback for both LoadPresenter subscriptions: it casts the item to Throwable and, if a
 * view is attached, shows its message and hides loading; otherwise the error is dropped.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Object> {
  public final LoadPresenter presenter;

  public ErrorConsumer(LoadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object obj) {
    LoadPresenter presenter = this.presenter;
    Throwable error = (Throwable) obj;
    if (presenter.isViewAttached()) {
      presenter.view.showError(error.getMessage());
      presenter.view.hideLoading();
    }
  }
}
