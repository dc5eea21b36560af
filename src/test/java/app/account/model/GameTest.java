/*
 * Builds a Game from JSON and checks how buildPairs groups its selections into Matchup pairs. A
 * playing game pairs selections that share a minute, and a pending game's only selection sits on
 * the away side.
 */
package app.account.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.model.Matchup;

import com.google.gson.Gson;

import org.junit.Test;

public class GameTest {

    /**
     * The selections go between brackets, so several objects must be passed comma-separated.
     */
    private static Game parse(String status, String selections) {
        return new Gson().fromJson("{\"gameId\":7,\"status\":\"" + status + "\",\"selections\":[" + selections + "]}",
                Game.class);
    }

    @Test
    public void pairsEachMinuteOnceAndKeepsAMinuteWithOnlyOneSide() {
        Game game = parse("playing", "{\"userId\":1,\"minute\":10},{\"userId\":2,\"minute\":10},"
                + "{\"userId\":1,\"minute\":25}");

        game.buildPairs(1);

        // Minute 10 from users 1 and 2 gives one pair with user 1 at home, and the lone minute-25
        // selection gives a second pair with no away side.
        assertEquals(2, game.pairs.size());
        Matchup first = game.pairs.get(0);
        assertEquals(1, first.home.getUserId());
        assertEquals(2, first.away.getUserId());
        Matchup second = game.pairs.get(1);
        assertEquals(25, second.home.getMinute());
        assertNull(second.away);
    }

    @Test
    public void aPendingGameWaitsForTheOpponentAtTheFirstMinute() {
        Game game = parse("pending", "{\"userId\":1,\"minute\":3}");

        game.buildPairs(1);

        assertEquals(1, game.pairs.size());
        assertEquals(3, game.pairs.get(0).away.getMinute());
    }
}
