package app.ui.profile.presenter;

/**
 * Only shows the error message while attached. The loading state is left unchanged.
 */
public final class ErrorShowConsumer implements i.a.p.b {
   public final ProfilePresenter presenter;

   public ErrorShowConsumer(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void d(Object value) {
      Throwable throwable = (Throwable) value;
      if (presenter.isViewAttached()) {
         presenter.view.showError(throwable.getMessage());
      }
   }
}
