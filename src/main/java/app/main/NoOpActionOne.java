/*
 * Shared Action, reached through INSTANCE, whose run method is empty.
 */
package app.main;

import io.reactivex.functions.Action;

public final class NoOpActionOne implements Action {
  public static final NoOpActionOne INSTANCE = new NoOpActionOne();

  @Override
  public final void run() {
  }
}
