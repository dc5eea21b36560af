/*
 * Shared Action, reached through INSTANCE, that does nothing when run.
 */
package app.main;

import io.reactivex.functions.Action;

public final class NoOpActionThree implements Action {
  public static final NoOpActionThree INSTANCE = new NoOpActionThree();

  @Override
  public final void run() {
  }
}
