/*
 * Handles the success value of a ProfilePresenter stream by hiding loading while the view is
 * attached. The value is cast to ImageFiles, so any other type throws ClassCastException.
 */
package app.ui.profile.presenter;

import app.account.model.ImageFiles;

import io.reactivex.functions.Consumer;

public final class CompletionConsumer implements Consumer {
   public final ProfilePresenter presenter;

   public CompletionConsumer(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      ImageFiles files = (ImageFiles) value;
      if (presenter.isViewAttached()) {
         presenter.view.hideLoading();
      }
   }
}
