package app.di.providers;

/**
 * Holds TAG, the log tag shared by the Log.d calls in this package.
 */
public class Constants {
    public static final String TAG;

    static {
        String str = "j";
        TAG = str;
    }

    /**
     * The system property that points every server the app names at one base URL, such as
     * http://localhost:8080/ for a stand-in server on this machine.
     */
    public static final String SERVER_PROPERTY = "quanotec.server";

    public Constants() {
    }

    /**
     * The given server URL, or its path on the server the setting names when the setting is set.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        String path = url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
        return (server.endsWith("/") ? server : server + "/") + path;
    }
}
