/*
 * Logs the selected player id under the test_socket tag once the SelectPlayer hub call completes.
 */
package app.data.repository;

import android.util.Log;

import io.reactivex.functions.Action;

public final class SelectedPlayerLogger implements Action {
    public final long playerId;


    public SelectedPlayerLogger(long playerId) {
        this.playerId = playerId;
    }

    @Override
    public final void run() {
        Log.d("test_socket", "Selected player with id " + this.playerId);
    }
}
