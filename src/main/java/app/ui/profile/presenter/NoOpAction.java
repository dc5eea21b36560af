package app.ui.profile.presenter;

/**
 * Shared action that does nothing, for callbacks that need no completion work.
 */
public final class NoOpAction implements i.a.p.a {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public final void run() {
   }
}
