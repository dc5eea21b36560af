package league.players.compare;

/**
 * Shared instance for when completion needs no handling, such as after an event is sent.
 */
public final class NoOpAction implements i.a.p.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override
    public void run() {
    }
}
