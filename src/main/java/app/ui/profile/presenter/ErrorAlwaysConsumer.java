/*
 * Error handler for ProfilePresenter that shows the throwable's message and hides loading with no
 * attachment check, so presenter.view must be set when it runs.
 */
package app.ui.profile.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorAlwaysConsumer implements Consumer {
   public final ProfilePresenter presenter;

   public ErrorAlwaysConsumer(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      Throwable throwable = (Throwable) value;
      presenter.view.showError(throwable.getMessage());
      presenter.view.hideLoading();
   }
}
