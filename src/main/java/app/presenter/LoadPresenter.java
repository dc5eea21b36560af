package app.presenter;

import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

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
    Disposable disposable = repository.deletePhoneConfirmation(request.getUserId())
        .subscribe(
            new CompleteAction(this),
            new ErrorConsumer(this)
        );
    // Added to disposables, the set that the presenter's dispose() empties.
    disposables.add(disposable);
  }

  /**
   * Sends the typed confirmation code for the session user's phone; on success the view goes on
   * (showEmpty), on failure it shows the error.
   */
  public void verify(String code) {
    view.showLoading();
    Disposable disposable = repository.confirmPhoneNumber(code)
        .subscribe(
            new VerifiedAction(this),
            new ErrorConsumer(this)
        );
    disposables.add(disposable);
  }
}
