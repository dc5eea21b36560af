package app.presenter;

public final class ErrorConsumer implements i.a.p.b {
  public final LoadPresenter presenter;

  public ErrorConsumer(LoadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void d(Object obj) {
    LoadPresenter presenter = this.presenter;
    Throwable error = (Throwable) obj;
    // Ignored after detach; a null getMessage() is passed to showError unchanged.
    if (presenter.isViewAttached()) {
      presenter.view.showError(error.getMessage());
      presenter.view.hideLoading();
    }
  }
}
