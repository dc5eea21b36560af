package app.presenter;

import io.reactivex.functions.Action;

/**
 * The phone confirmation code was accepted: loading ends and the view goes on.
 */
public final class VerifiedAction implements Action {
  public final LoadPresenter presenter;

  public VerifiedAction(LoadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    LoadPresenter presenter = this.presenter;
    if (presenter.isViewAttached()) {
      presenter.view.hideLoading();
      presenter.view.showEmpty();
    }
  }
}
