/*
 * Completion action that only writes a debug log line under the "test_socket" tag, naming the
 * player id captured at construction.
 */
package app.data.repository;

import io.reactivex.functions.Action;

import android.util.Log;

public final class DeselectedPlayerLogAction implements Action {
    public final long playerId;

    public DeselectedPlayerLogAction(long playerId) {
        this.playerId = playerId;
    }

    @Override
    public final void run() {
        Log.d("test_socket", "Deselected player with id " + this.playerId);
    }
}
