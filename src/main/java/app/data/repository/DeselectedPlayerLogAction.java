package app.data.repository;

import android.util.Log;

public final class DeselectedPlayerLogAction implements i.a.p.a {
    public final long playerId;

    public DeselectedPlayerLogAction(long playerId) {
        this.playerId = playerId;
    }

    @Override // i.a.p.a
    public final void run() {
        // Only writes a debug log under "test_socket" and changes no state.
        Log.d("test_socket", "Deselected player with id " + this.playerId);
    }
}
