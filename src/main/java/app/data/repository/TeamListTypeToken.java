/*
 * Captures List<MatchEvent> as a Gson TypeToken so the element type survives erasure.
 */
package app.data.repository;

import app.data.model.MatchEvent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TeamListTypeToken extends TypeToken<List<MatchEvent>> {
    public TeamListTypeToken(SocketManagerImpl socketManager) {

    }

}
