package league.detail.posts;

/**
 * Completion action that does nothing, shared as a single instance.
 */
public final class EmptyAction implements i.a.p.a {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    @Override
    public final void run() {
    }
}
