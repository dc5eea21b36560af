/*
 * Error consumer for the main presenter: if a view is attached it shows the throwable's message;
 * otherwise the error is dropped.
 */
package app.main;

import app.mvp.view.MvpView;
import app.ui.BasePresenter;
import io.reactivex.functions.Consumer;

public final class ShowErrorConsumer1 implements Consumer<Object> {
  public final MainPresenter presenter;

  @Override
  public final void accept(Object o) {
    BasePresenter basePresenter = this.presenter;
    // Any item that is not a Throwable fails this cast.
    Throwable error = (Throwable) o;
    if (basePresenter.isViewAttached()) {
      MvpView view = (MvpView) basePresenter.view;
      ((MainView) view).showError(error.getMessage());
    }

  }

  public ShowErrorConsumer1(MainPresenter presenter) {
    this.presenter = presenter;
  }
}
