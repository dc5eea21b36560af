/*
 * Error callback that does the same as UnauthorizedAction. It ignores the value it receives,
 * clears the session, sets the crash reporting user id to an unauthorized marker, opens login and
 * hides loading.
 */
package app.profile.settings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

public final class UnauthorizedErrorConsumer implements Consumer {
  public final ProfilePresenter presenter;

  public UnauthorizedErrorConsumer(ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object value) {
    ProfilePresenter presenter = this.presenter;
    presenter.session.clearSession();
    FirebaseCrashlytics.getInstance().setUserId("Unauthorized user");
    presenter.view.navigateToLogin();
    presenter.view.hideLoading();
  }
}
