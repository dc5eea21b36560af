/*
 * RxJava Action, shared through INSTANCE, whose run does nothing.
 */
package app.ui.profile.presenter;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public final void run() {
   }
}
