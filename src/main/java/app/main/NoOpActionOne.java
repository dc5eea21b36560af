package app.main;

import i.a.p.a;

/**
 * Shared action that does nothing; use INSTANCE, not new objects.
 */
public final class NoOpActionOne implements a {
  public static final NoOpActionOne INSTANCE = new NoOpActionOne();

  @Override
  public final void run() {
  }
}
