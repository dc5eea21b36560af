/*
 * Error callback for profile edits that shows the throwable's message and hides loading, but only
 * while a view is attached.
 */
package app.profile.settings.edit;

import io.reactivex.functions.Consumer;

public final class EditProfileErrorConsumer implements Consumer {
  public final EditProfilePresenter presenter;

  public EditProfileErrorConsumer(EditProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object value) {
    EditProfilePresenter presenter = this.presenter;
    // The value is cast to Throwable, so any other type passed in throws here.
    Throwable error = (Throwable) value;
    if (presenter.isViewAttached()) {
      presenter.view.showError(error.getMessage());
      presenter.view.hideLoading();
    }
  }
}
