package app.ui.profile.presenter;

/**
 * Handles errors like ErrorWithHideConsumer: it shows the message and hides loading only while a
 * view is attached.
 */
public final class ErrorWithHideRetryConsumer implements i.a.p.b {
   public final ProfilePresenter presenter;

   public ErrorWithHideRetryConsumer(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void d(Object value) {
      Throwable throwable = (Throwable) value;
      if (presenter.isViewAttached()) {
         presenter.view.showError(throwable.getMessage());
         presenter.view.hideLoading();
      }
   }
}
