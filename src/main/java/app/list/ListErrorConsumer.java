/*
 * Error handler for the list load: an attached view shows the throwable's message and then hides
 * its loading indicator; with no view attached it does nothing.
 */
package app.list;

import app.ui.BasePresenter;
import io.reactivex.functions.Consumer;

public final class ListErrorConsumer implements Consumer {
  public final ListPresenter presenter;

  @Override
  public final void accept(Object o) {
    BasePresenter basePresenter = this.presenter;
    Throwable error = (Throwable) o;
    if (basePresenter.isViewAttached()) {
      ((ListView) basePresenter.view).showError(error.getMessage());
      ((ListView) basePresenter.view).hideLoading();
    }
  }

  public ListErrorConsumer(ListPresenter presenter) {
    this.presenter = presenter;
  }
}
