/*
 * Success handler for a detail request: it casts the item to UserAccount, then tells an attached
 * view that the request finished; with no view attached it does nothing.
 */
package app.detail;

import app.account.model.UserAccount;
import app.mvp.view.MvpView;
import app.ui.BasePresenter;
import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer {
  public final DetailPresenter presenter;

  @Override
  public final void accept(Object o) {
    BasePresenter basePresenter = this.presenter;
    // Any item that is not a UserAccount fails this cast with ClassCastException.
    UserAccount response = (UserAccount) o;
    if (basePresenter.isViewAttached()) {
      MvpView view = (MvpView) basePresenter.view;
      ((DetailView) view).onRequestFinished();
    }
  }

  public ResponseConsumer(DetailPresenter presenter) {
    this.presenter = presenter;
  }
}
