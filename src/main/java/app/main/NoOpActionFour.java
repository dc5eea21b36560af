/*
 * Shared Action, reached through INSTANCE, that does nothing when run.
 */
package app.main;

import io.reactivex.functions.Action;

public final class NoOpActionFour implements Action {
  public static final NoOpActionFour INSTANCE = new NoOpActionFour();

  @Override
  public final void run() {
  }
}
