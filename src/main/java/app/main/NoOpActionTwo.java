package app.main;

import i.a.p.a;

/**
 * Shared action that does nothing; use INSTANCE, not new objects.
 */
public final class NoOpActionTwo implements a {
  public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

  @Override
  public final void run() {
  }
}
