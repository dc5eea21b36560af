/*
 * Stand-in server (README): the SignalR match hub. Negotiate, then the WebSocket transport with the JSON hub protocol
 * (records ended by 0x1e): the handshake, a ping every 15 seconds, and a completion for each invocation. SelectPlayer
 * on a match being played also brings the player's PlayerPoint messages, then the match's MatchSummary; when it changes
 * the connection's player, MatchStories with the stories the seed holds back ("later"), once: REST lists them from then
 * on, and the app puts them on top of those it loaded.
 */
package server;

import static server.Store.number;
import static server.Store.obj;
import static server.Store.status;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

final class MatchHub {
    private static final String END = "\u001e";

    private final Store store;
    private final Set<String> negotiated = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService pings = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "match hub pings");
        thread.setDaemon(true);
        return thread;
    });

    MatchHub(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("POST", "hubs/v1/match/negotiate", call -> {
            call.user();
            String token = UUID.randomUUID().toString();
            store.match(call.query("matchId", -1));
            negotiated.add(token);
            return obj("negotiateVersion", 1, "connectionId", UUID.randomUUID().toString(), "connectionToken", token,
                    "availableTransports", List.of(obj("transport", "WebSockets", "transferFormats", List.of("Text"))));
        });
        router.on("GET", "hubs/v1/match", call -> {
            if (!negotiated.remove(String.valueOf(call.query("id")))) {
                throw Router.fail(404, "Negotiate first");
            }
            return new MockResponse().withWebSocketUpgrade(new Connection());
        });
    }

    void close() {
        pings.shutdownNow();
    }

    private static String invocation(String target, JsonElement argument) {
        return obj("type", 1, "target", target, "arguments", List.of(argument)) + END;
    }

    /** The completion of a client's invocation, after the messages SelectPlayer brings, a change of player among them. */
    private List<String> answer(JsonObject invocation, boolean change) {
        List<String> messages = new ArrayList<>();
        JsonObject completion = obj("type", 3, "invocationId", invocation.get("invocationId"));
        try {
            if (text(invocation, "target").equals("SelectPlayer")) {
                JsonArray arguments = invocation.getAsJsonArray("arguments");
                JsonObject match = store.match(arguments.get(0).getAsLong());
                long playerId = arguments.get(1).getAsLong();
                if (!store.ranking(match).contains(playerId)) {
                    throw Router.fail(404, "No such player in the match: " + playerId);
                }
                if (status(match).equals("playing")) {
                    for (JsonElement point : Store.points(match, playerId)) {
                        messages.add(invocation("PlayerPoint", point));
                    }
                    messages.add(invocation("MatchSummary", match.get("summary")));
                    JsonArray later = new JsonArray();
                    for (JsonObject story : Store.objects(match, "stories")) {
                        if (change && story.remove("later") != null) {
                            later.add(story);
                        }
                    }
                    if (later.size() > 0) {
                        messages.add(invocation("MatchStories", Store.newestFirst(later)));
                    }
                }
            }
        } catch (Router.Failure failure) {
            completion.addProperty("error", failure.getMessage());
        }
        if (invocation.has("invocationId")) {
            messages.add(0, completion + END);
        }
        return messages;
    }

    private final class Connection extends WebSocketListener {
        private ScheduledFuture<?> ping;
        private boolean handshaken;
        private boolean selected;

        @Override
        public void onOpen(WebSocket socket, Response response) {
            ping = pings.scheduleAtFixedRate(() -> socket.send("{\"type\":6}" + END), 15, 15, TimeUnit.SECONDS);
        }

        // The SignalR client sends its records in binary frames.
        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            onMessage(socket, bytes.utf8());
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            for (String record : text.split(END)) {
                JsonObject message = JsonParser.parseString(record).getAsJsonObject();
                if (!handshaken) {
                    handshaken = true;
                    // A SignalR server closes the connection after it sends a handshake error;
                    // this stub sends the error but leaves the socket open and handles any later
                    // records as hub messages.
                    socket.send(("json".equals(text(message, "protocol")) ? "{}" : "{\"error\":\"Only the json protocol is served\"}") + END);
                } else if (number(message, "type") == 1) {
                    synchronized (store) {
                        answer(message, selected).forEach(socket::send);
                    }
                    selected |= "SelectPlayer".equals(text(message, "target"));
                } else if (number(message, "type") == 7) {
                    socket.close(1000, null);
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            ping.cancel(false);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (ping != null) {
                ping.cancel(false);
            }
        }
    }
}
