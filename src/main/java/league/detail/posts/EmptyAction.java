/*
 * Shared no-op callback for completions whose success needs no handling.
 */
package league.detail.posts;

public final class EmptyAction implements io.reactivex.functions.Action {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    @Override
    public final void run() {
    }
}
