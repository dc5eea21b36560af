/*
 * Stand-in server (README): CustomerEventsApi, the tracking service. Customer events, devices, the last visit and
 * opened pushes, each taken with Basic credentials, kept in the order they came and printed to the log.
 */
package server;

final class TrackingRoutes {

    private TrackingRoutes() {
    }

    static void register(Router router, Store store) {
        String[][] routes = {{"POST", "api/v1/customers/*/events"}, {"PUT", "api/v1/customers/*/devices"},
                {"DELETE", "api/v1/customers/*/devices/*"}, {"PUT", "api/v1/customers/*"}, {"POST", "push/events"}};
        for (String[] route : routes) {
            router.on(route[0], route[1], call -> {
                String authorization = call.request.getHeader("Authorization");
                if (authorization == null || !authorization.startsWith("Basic ")) {
                    throw Router.fail(401, "Basic credentials expected");
                }
                String tracked = route[0] + " " + call.request.getPath() + " " + call.request.getBody().clone().readUtf8();
                store.tracked.add(tracked);
                System.out.println("[stand-in server] tracked " + tracked);
                return null;
            });
        }
    }
}
