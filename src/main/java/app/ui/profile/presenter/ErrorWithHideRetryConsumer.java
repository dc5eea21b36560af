/*
 * Error handler that shows the throwable's message and then hides loading, but only while the
 * ProfilePresenter view is attached. It behaves exactly like ErrorWithHideConsumer and does
 * nothing when detached.
 */
package app.ui.profile.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorWithHideRetryConsumer implements Consumer {
   public final ProfilePresenter presenter;

   public ErrorWithHideRetryConsumer(ProfilePresenter presenter) {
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
