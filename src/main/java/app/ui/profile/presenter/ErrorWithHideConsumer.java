package app.ui.profile.presenter;

/**
 * Shows the error message and hides loading, but only while a view is attached.
 */
public final class ErrorWithHideConsumer implements i.a.p.b {
   public final ProfilePresenter presenter;

   public ErrorWithHideConsumer(ProfilePresenter presenter) {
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
