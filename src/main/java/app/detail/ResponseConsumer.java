package app.detail;

import app.account.model.UserAccount;
import app.mvp.view.MvpView;
import app.ui.BasePresenter;
import i.a.p.b;

/**
 * Success handler: tells an attached detail view the request has finished, just as the error path
 * does.
 */
public final class ResponseConsumer implements b {
  public final DetailPresenter presenter;

  @Override
  public final void d(Object o) {
    BasePresenter basePresenter = this.presenter;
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
