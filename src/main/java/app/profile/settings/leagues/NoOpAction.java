package app.profile.settings.leagues;

public final class NoOpAction implements i.a.p.a {
  /**
   * Holds no state, so this one instance serves every save.
   */
  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override public final void run() {
    // Nothing to do once the order is saved
  }
}
