/*
 * Error handler used by loadHistory: while the view is attached it shows the throwable's message
 * and then hides loading. When the view is detached, nothing happens at all.
 */
package app.ui.profile.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorWithHideConsumer implements Consumer {
   public final ProfilePresenter presenter;

   public ErrorWithHideConsumer(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      Throwable throwable = (Throwable) value;
      if (presenter.isViewAttached()) {
         presenter.view.showError(throwable.getMessage());
         presenter.view.hideLoading();
      }
   }
}
