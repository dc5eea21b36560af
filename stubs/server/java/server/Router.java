/*
 * Stand-in server (README): its routing. A route is an HTTP method and a path whose "*" segments match any one
 * segment. A handler returns a JSON tree (200 with that body), null (200, no body) or a MockResponse; it fails with
 * fail(code, message), answered with {"message": "..."} and that 4xx code.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Router {

    interface Handler {
        Object handle(Call call);
    }

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Failure fail(int code, String message) {
        return new Failure(code, message);
    }

    private final Store store;
    private final List<String[]> routes = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    Router(Store store) {
        this.store = store;
    }

    void on(String method, String path, Handler handler) {
        routes.add((method + "/" + path).split("/"));
        handlers.add(handler);
    }

    MockResponse dispatch(RecordedRequest request) {
        List<String> segments = new ArrayList<>(request.getRequestUrl().pathSegments());
        segments.remove("");
        segments.add(0, request.getMethod());
        for (int i = 0; i < routes.size(); i++) {
            List<String> args = match(routes.get(i), segments);
            if (args == null) {
                continue;
            }
            try {
                Object result = handlers.get(i).handle(new Call(request, args, store));
                return result instanceof MockResponse ? (MockResponse) result : json(200, (JsonElement) result);
            } catch (Failure failure) {
                return error(failure.code, failure.getMessage());
            } catch (RuntimeException e) {
                return error(400, "Bad request: " + e);
            }
        }
        return error(404, "No such endpoint: " + request.getMethod() + " " + request.getRequestUrl().encodedPath());
    }

    /** The segments a route's "*" match, or null when the route doesn't match. */
    private static List<String> match(String[] route, List<String> segments) {
        List<String> args = new ArrayList<>();
        for (int i = 0; i < route.length && route.length == segments.size(); i++) {
            if (route[i].equals("*")) {
                args.add(segments.get(i));
            } else if (!route[i].equals(segments.get(i))) {
                return null;
            }
        }
        return route.length == segments.size() ? args : null;
    }

    private static MockResponse json(int code, JsonElement body) {
        MockResponse response = new MockResponse().setResponseCode(code);
        return body == null ? response : response.setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static MockResponse error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(code, body);
    }

    /** A request as a handler reads it: the path's "*" segments, the query, the body and the signed-in user. */
    static final class Call {
        final RecordedRequest request;
        final List<String> args;
        private final Store store;
        private final byte[] body;

        Call(RecordedRequest request, List<String> args, Store store) {
            this.request = request;
            this.args = args;
            this.store = store;
            this.body = request.getBody().clone().readByteArray();
        }

        long id(int arg) {
            return Long.parseLong(args.get(arg));
        }

        String query(String name) {
            return request.getRequestUrl().queryParameter(name);
        }

        long query(String name, long absent) {
            return query(name) == null ? absent : Long.parseLong(query(name));
        }

        /** The URL of the path on the host the app called. */
        String url(String path) {
            return "http://" + request.getHeader("Host") + "/" + path;
        }

        JsonElement body() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject json() {
            return body().getAsJsonObject();
        }

        /** The user whose access token the Bearer header holds; 401 without one. */
        JsonObject user() {
            String header = String.valueOf(request.getHeader("Authorization"));
            JsonObject user = header.startsWith("Bearer ") ? store.userBy("accessToken", header.substring(7)) : null;
            if (user == null) {
                throw fail(401, "Sign in first");
            }
            return user;
        }

        long me() {
            return Store.id(user(), "userId");
        }

        /** The signed-in user's id, which the path's given segment must name; 403 otherwise. */
        long self(int arg) {
            if (me() != id(arg)) {
                throw fail(403, "This is another user's account");
            }
            return id(arg);
        }

        /** The parts of a multipart body by name. */
        Map<String, Part> parts() {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.getHeader("Content-Type")));
            if (!boundary.find()) {
                throw fail(400, "A multipart body is expected");
            }
            Map<String, Part> parts = new HashMap<>();
            for (String chunk : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary.group(1)))) {
                int split = chunk.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(chunk);
                if (split >= 0 && name.find()) {
                    Matcher type = Pattern.compile("(?i)Content-Type: *([^\r\n]+)").matcher(chunk.substring(0, split));
                    byte[] data = chunk.substring(split + 4, chunk.lastIndexOf("\r\n")).getBytes(StandardCharsets.ISO_8859_1);
                    parts.put(name.group(1), new Part(type.find() ? type.group(1) : "application/octet-stream", data));
                }
            }
            return parts;
        }

        /** A text part's value; 400 when it is missing or empty. */
        String part(Map<String, Part> parts, String name) {
            if (!parts.containsKey(name) || parts.get(name).data.length == 0) {
                throw fail(400, "Missing " + name);
            }
            return new String(parts.get(name).data, StandardCharsets.UTF_8);
        }
    }

    static final class Part {
        final String type;
        final byte[] data;

        Part(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }
}
