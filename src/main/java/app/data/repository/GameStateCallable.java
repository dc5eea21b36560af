/*
 * Deferred call that asks the socket manager to select the captured player when it is invoked.
 */
package app.data.repository;

import java.util.concurrent.Callable;

public final class GameStateCallable implements Callable {
    public final long playerId;
    public final SocketManagerImpl manager;

    public GameStateCallable(SocketManagerImpl manager, long playerId) {
        this.manager = manager;
        this.playerId = playerId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // currentPlayerId is read from the manager when call runs, not when this object is built.
        return this.manager.invokeSelectPlayer(this.playerId, this.manager.currentPlayerId);
    }
}
