/*
 * Action that ends an unauthorized session for the profile presenter. It clears the stored session
 * and marks the crash reporting user id as unauthorized. It then sends the view to login and hides
 * loading.
 */
package app.profile.settings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Action;

public final class UnauthorizedAction implements Action {
  public final ProfilePresenter presenter;

  public UnauthorizedAction(ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void run() {
    ProfilePresenter presenter = this.presenter;
    presenter.session.clearSession();
    FirebaseCrashlytics.getInstance().setUserId("Unauthorized user");
    presenter.view.navigateToLogin();
    presenter.view.hideLoading();
  }
}
