package app.profile.settings.edit;

public final class EditProfileErrorConsumer implements i.a.p.b {
  public final EditProfilePresenter presenter;

  public EditProfileErrorConsumer(EditProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void d(Object value) {
    EditProfilePresenter presenter = this.presenter;
    Throwable error = (Throwable) value;
    // The view may have detached before the request failed, so it is checked first.
    if (presenter.isViewAttached()) {
      presenter.view.showError(error.getMessage());
      presenter.view.hideProgress();
    }
  }
}
