package app.ui.league.standings.compare;

import io.reactivex.functions.Action;

/**
 * Action that does nothing.
 */
public final class EmptyAction implements Action {

    /**
     * Shared instance of the no-op action.
     */
    public static final EmptyAction EMPTY = new EmptyAction();

    /**
     * Creates new action with no behaviour.
     */
    public EmptyAction() {
    }

    /**
     * Does nothing.
     */
    @Override
    public final void run() {
    }
}
