/*
 * Completion Action that does nothing, shared through INSTANCE for streams whose success needs no
 * handling.
 */
package league.players.compare;

public final class NoOpAction implements io.reactivex.functions.Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override
    public void run() {
    }
}
