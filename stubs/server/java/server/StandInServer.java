/*
 * Stand-in server (README): a stand-in for the app's servers, which can't be had here. The REST API of both its hosts
 * (AuthApi, UserApi, MatchApi, FanGameApi), the tracking service (CustomerEventsApi) and the SignalR match hub, on one
 * port of this machine. Not the real service: its data is the small seed.json beside these sources (with a few media
 * files), and what the app sends (users, codes, picks, challenges, settings, questions, images) is kept in memory until
 * it stops. Codes that would go to a phone are printed to its log. Tests start it in-process; README gives the command
 * that runs it alone.
 */
package server;

import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer implements Closeable {
    private final MockWebServer web = new MockWebServer();
    private final Store store;
    private final MatchHub hub;

    public StandInServer() throws IOException {
        try (Reader seed = new InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            store = new Store(JsonParser.parseReader(seed).getAsJsonObject());
        }
        Router router = new Router(store);
        AccountRoutes.register(router, store);
        MatchRoutes.register(router, store);
        FanGameRoutes.register(router, store);
        TrackingRoutes.register(router, store);
        hub = new MatchHub(store);
        hub.register(router);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (store) {
                    return router.dispatch(request);
                }
            }
        });
    }

    /** Starts serving on the port (0: any free one). */
    public StandInServer start(int port) throws IOException {
        web.start(port);
        return this;
    }

    /** The base URL to give the app's setting quanotec.server. */
    public String url() {
        return web.url("/").toString();
    }

    /** The last code sent to a phone, as the user would read it there. */
    public String lastCode() {
        return store.lastCode;
    }

    /** What the tracking service was sent so far, in order: method, path and body of each call. */
    public List<String> tracked() {
        return new ArrayList<>(store.tracked);
    }

    @Override
    public void close() throws IOException {
        hub.close();
        web.shutdown();
    }

    /** Runs the server on the port given as the argument, 8080 by default, until the process ends. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on host " + server.web.getHostName() + ", port " + server.web.getPort()
                + ": run the app with -Dquanotec.server=" + server.url());
        Thread.currentThread().join();
    }
}
