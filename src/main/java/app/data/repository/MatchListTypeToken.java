/*
 * Captures List<SummaryItem> as a Gson TypeToken so the element type survives erasure.
 */
package app.data.repository;

import app.match.summary.SummaryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MatchListTypeToken extends TypeToken<List<SummaryItem>> {
    public MatchListTypeToken(SocketManagerImpl socketManager) {

    }

}
