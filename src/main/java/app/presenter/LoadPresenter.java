package app.presenter;

import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

public class LoadPresenter extends BasePresenter<LoadView> {

  public final GameApi repository;
  public final SessionStore request;

  public LoadPresenter(GameApi repository, SessionStore request) {
    this.repository = repository;
    this.request = request;
  }

  public void load() {
    // Not guarded: load() must only run while a view is attached.
    view.showLoading();
    i.a.o.b disposable = repository.deleteNotification(request.getUserId())
        .k(
            new CompleteAction(this),
            new ErrorConsumer(this)
        );
    // Added to disposables, the set that the presenter's dispose() empties.
    disposables.c(disposable);
  }
}
