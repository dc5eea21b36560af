package app.main;

import i.a.p.a;

/**
 * Shared action that does nothing; use INSTANCE, not new objects.
 */
public final class NoOpActionFour implements a {
  public static final NoOpActionFour INSTANCE = new NoOpActionFour();

  @Override
  public final void run() {
  }
}
