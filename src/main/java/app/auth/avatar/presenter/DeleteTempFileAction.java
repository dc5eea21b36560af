/*
 * Deletes the presenter's temporary avatar file and clears the field even with no view attached,
 * so cleanup still happens once the view is gone. An attached view is then notified and its
 * loading hidden.
 */
package app.auth.avatar.presenter;

import io.reactivex.functions.Action;

public final class DeleteTempFileAction implements Action {
    public final AvatarUploadPresenter presenter;

    public DeleteTempFileAction(AvatarUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.avatarFile != null) {
            presenter.avatarFile.delete();
            presenter.avatarFile = null;
        }

        if (presenter.isViewAttached()) {
            presenter.view.onTempFileDeleted();
            presenter.view.hideLoading();
        }
    }

}
