package app.profile.settings.leagues;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
  /**
   * Holds no state, so this one instance serves every save.
   */
  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override public final void run() {
    // Nothing to do once the order is saved
  }
}
