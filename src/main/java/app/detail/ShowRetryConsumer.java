/*
 * Error handler for a detail request: it only reports to an attached view that the request
 * finished, the same call as the success path, and drops the error itself.
 */
package app.detail;

import app.mvp.view.MvpView;
import app.ui.BasePresenter;
import io.reactivex.functions.Consumer;

public final class ShowRetryConsumer implements Consumer {
  public final DetailPresenter presenter;

  @Override
  public final void accept(Object o) {
    BasePresenter basePresenter = this.presenter;
    Throwable error = (Throwable) o;
    if (basePresenter.isViewAttached()) {
      MvpView view = (MvpView) basePresenter.view;
      ((DetailView) view).onRequestFinished();
    }
  }

  public ShowRetryConsumer(DetailPresenter presenter) {
    this.presenter = presenter;
  }
}
