/*
 * Completion action for a profile save that always clears the pending avatar Uri. With a view
 * attached, it reports the avatar update when showSaved is set, then the profile update, then
 * hides loading.
 */
package app.profile.settings.edit;

import io.reactivex.functions.Action;

public final class EditProfileSaveAction implements Action {
  public final EditProfilePresenter presenter;

  public final boolean showSaved;

  public EditProfileSaveAction(EditProfilePresenter presenter, boolean showSaved) {
    this.presenter = presenter;
    this.showSaved = showSaved;
  }

  @Override public final void run() {
    EditProfilePresenter presenter = this.presenter;
    // Cleared before the attachment check, so the pending avatar is dropped even when nothing is
    // shown.
    presenter.avatarUri = null;
    if (presenter.isViewAttached()) {
      if (showSaved) {
        presenter.view.showAvatarUpdated();
      }
      presenter.view.showProfileUpdated();
      presenter.view.hideLoading();
    }
  }
}
