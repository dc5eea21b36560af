/*
 * Error handler that shows the throwable's message while the ProfilePresenter view is attached and
 * leaves loading as it is. When detached, the error is dropped.
 */
package app.ui.profile.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorShowConsumer implements Consumer {
   public final ProfilePresenter presenter;

   public ErrorShowConsumer(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      Throwable throwable = (Throwable) value;
      if (presenter.isViewAttached()) {
         presenter.view.showError(throwable.getMessage());
      }
   }
}
