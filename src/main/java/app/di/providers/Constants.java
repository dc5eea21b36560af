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

    public Constants() {
    }
}
