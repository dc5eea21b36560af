/*
 * Stand-in server (README): FanGameApi, the one-on-one challenges. A user's games and invites, their record, opponents
 * (random, searched, previous), and creating, confirming and rejecting challenges. A game's points are its two fans'
 * picks' points in its match.
 */
package server;

import static server.Router.fail;
import static server.Store.array;
import static server.Store.copy;
import static server.Store.id;
import static server.Store.obj;
import static server.Store.split;
import static server.Store.status;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class FanGameRoutes {
    private static final String USER = "vnext/fan-game/one-on-one/users/*/";

    private FanGameRoutes() {
    }

    static void register(Router router, Store store) {
        router.on("GET", USER + "games", call -> {
            long me = call.self(0);
            long matchId = call.query("matchId", -1);
            Set<String> statuses = split(call.query("statuses"));
            String outcome = call.query("outcome");
            List<JsonObject> games = new ArrayList<>();
            for (JsonObject game : store.games(me, false)) {
                JsonObject wire = game(store, game, me);
                float[] scores = scores(wire, me);
                if ((matchId < 0 || id(game, "matchId") == matchId) && (statuses == null || statuses.contains(text(wire, "status")))
                        && !("wins".equals(outcome) && scores[0] <= scores[1]) && !("loss".equals(outcome) && scores[0] >= scores[1])) {
                    games.add(wire);
                }
            }
            games.sort(Comparator.comparingLong(game -> -id(game.get("match"), "scheduledStartDate")));
            int from = (int) Math.min(Math.max(0, call.query("skip", 0)), games.size());
            return array(games.subList(from, (int) Math.min(games.size(), from + call.query("take", games.size()))));
        });
        router.on("GET", USER + "games/stats", call -> {
            long me = call.self(0);
            int wins = 0;
            int loss = 0;
            int total = 0;
            for (JsonObject game : store.games(me, false)) {
                JsonObject wire = game(store, game, me);
                float[] scores = scores(wire, me);
                if (text(wire, "status").equals("played")) {
                    total++;
                    wins += scores[0] > scores[1] ? 1 : 0;
                    loss += scores[0] < scores[1] ? 1 : 0;
                }
            }
            return obj("wins", wins, "loss", loss, "total", total);
        });
        router.on("GET", USER + "invites", call -> {
            long me = call.self(0);
            long matchId = call.query("matchId", -1);
            JsonArray invites = new JsonArray();
            for (JsonObject game : store.games(me, true)) {
                if (matchId < 0 || id(game, "matchId") == matchId) {
                    invites.add(game(store, game, me));
                }
            }
            return invites;
        });
        router.on("GET", USER + "matches/*/opponents/random", call -> {
            List<Long> others = new ArrayList<>(store.users.keySet());
            others.remove(call.self(0));
            Collections.shuffle(others);
            return opponents(store, store.match(call.id(1)), call.id(0), others, 10);
        });
        router.on("GET", USER + "matches/*/opponents/search", call -> {
            long me = call.self(0);
            String query = String.valueOf(call.query("q")).toLowerCase();
            List<Long> found = new ArrayList<>();
            for (JsonObject user : store.users.values()) {
                if (id(user, "userId") != me && text(user, "username").toLowerCase().contains(query)) {
                    found.add(id(user, "userId"));
                }
            }
            return opponents(store, store.match(call.id(1)), me, found, call.query("take", 50));
        });
        router.on("GET", USER + "opponents/previous", call -> {
            long me = call.self(0);
            Set<Long> previous = new LinkedHashSet<>();
            for (JsonObject game : store.games) {
                if (id(game, "userId") == me || id(game, "opponentId") == me) {
                    previous.add(id(game, "userId") == me ? id(game, "opponentId") : id(game, "userId"));
                }
            }
            return opponents(store, store.match(call.query("matchId", 0)), me, new ArrayList<>(previous), call.query("take", 30));
        });
        router.on("POST", USER + "games", call -> {
            long me = call.self(0);
            JsonObject request = call.json();
            JsonObject match = store.match(id(request, "matchId"));
            if (status(match).equals("played")) {
                throw fail(400, "The match is over");
            }
            if (store.pick(me, id(match, "matchId")) == null) {
                throw fail(400, "Pick your player first");
            }
            for (JsonElement opponent : request.getAsJsonArray("opponentIds")) {
                if (!store.available(me, id(store.user(opponent.getAsLong()), "userId"), id(match, "matchId"))) {
                    throw fail(400, "You have already challenged " + text(store.user(opponent.getAsLong()), "username"));
                }
            }
            for (JsonElement opponent : request.getAsJsonArray("opponentIds")) {
                store.games.add(obj("gameId", store.nextId(), "matchId", match.get("matchId"), "userId", me, "opponentId", opponent,
                        "confirmed", false, "createdAt", System.currentTimeMillis(), "confirmedAt", 0));
            }
            return null;
        });
        router.on("PUT", USER + "invites/confirm", call -> {
            for (JsonObject invite : invites(store, call)) {
                invite.addProperty("confirmed", true);
                invite.addProperty("confirmedAt", System.currentTimeMillis());
            }
            return null;
        });
        router.on("PUT", USER + "invites/reject", call -> {
            store.games.removeAll(invites(store, call));
            return null;
        });
    }

    /** The invites to the user that the body's gameIds name; 404 when one isn't. */
    private static List<JsonObject> invites(Store store, Router.Call call) {
        List<JsonObject> open = store.games(call.self(0), true);
        List<JsonObject> invites = new ArrayList<>();
        for (JsonElement gameId : call.json().getAsJsonArray("gameIds")) {
            invites.add(open.stream().filter(game -> id(game, "gameId") == gameId.getAsLong()).findFirst()
                    .orElseThrow(() -> fail(404, "No such invite: " + gameId)));
        }
        return invites;
    }

    /** Users as ChoiceUser in the match, at most the given number. */
    private static JsonArray opponents(Store store, JsonObject match, long me, List<Long> userIds, long take) {
        JsonArray opponents = new JsonArray();
        for (long userId : userIds.subList(0, (int) Math.min(take, userIds.size()))) {
            opponents.add(store.member(match, userId, me));
        }
        return opponents;
    }

    /** A stored game as Game: pending until its opponent confirms it, then the state of its match. */
    private static JsonObject game(Store store, JsonObject game, long me) {
        JsonObject match = store.match(id(game, "matchId"));
        JsonObject wire = copy(game, "matchId", "userId", "opponentId", "confirmed");
        wire.addProperty("status", game.get("confirmed").getAsBoolean() ? status(match) : "pending");
        wire.add("match", store.matchInfo(match, me));
        wire.add("user", store.member(match, id(game, "userId"), me));
        wire.add("opponent", store.member(match, id(game, "opponentId"), me));
        JsonArray selections = new JsonArray();
        for (String side : new String[]{"userId", "opponentId"}) {
            JsonObject pick = store.pick(id(game, side), id(match, "matchId"));
            if (pick != null) {
                JsonObject player = store.playerStats(match, id(pick, "playerId"));
                selections.add(obj("userId", game.get(side), "selectedPlayer", player, "teamId", player.get("teamId"),
                        "selectedAt", pick.get("selectedAt"), "minute", pick.get("minute")));
            }
        }
        wire.add("selections", selections);
        return wire;
    }

    /** The user's points in the game, then the other fan's. */
    private static float[] scores(JsonObject game, long me) {
        float user = game.getAsJsonObject("user").get("point").getAsFloat();
        float opponent = game.getAsJsonObject("opponent").get("point").getAsFloat();
        return id(game.get("user"), "userId") == me ? new float[]{user, opponent} : new float[]{opponent, user};
    }
}
