/*
 * Shared Action, reached through INSTANCE, whose run method is empty.
 */
package app.main;

import io.reactivex.functions.Action;

public final class NoOpActionTwo implements Action {
  public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

  @Override
  public final void run() {
  }
}
