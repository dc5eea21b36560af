/*
 * Completion callback for LoadPresenter's load subscription: once the request finishes, it hides
 * the loading indicator if a view is still attached.
 */
package app.presenter;

import io.reactivex.functions.Action;

public final class CompleteAction implements Action {
  public final LoadPresenter presenter;

  public CompleteAction(LoadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    LoadPresenter presenter = this.presenter;
    if (presenter.isViewAttached()) {
      presenter.view.hideLoading();
    }
  }
}
