package app.main;

import i.a.p.a;

/**
 * Shared action that does nothing; use INSTANCE, not new objects.
 */
public final class NoOpActionThree implements a {
  public static final NoOpActionThree INSTANCE = new NoOpActionThree();

  @Override
  public final void run() {
  }
}
