/*
 * Error consumer, shared through INSTANCE, that records each throwable as a non-fatal exception in
 * Firebase Crashlytics; a null error is logged as a warning instead.
 */
package app.main;

import android.util.Log;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.Objects;

public final class CrashlyticsLogger implements Consumer<Object> {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    @Override
    public final void accept(Object o) {
        // Any item that is not a Throwable fails this cast with ClassCastException.
        Throwable error = (Throwable) o;
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (error == null) {
            Log.w("FirebaseCrashlytics", "Crashlytics is ignoring a request to log a null exception.");
        } else {
            crashlytics.recordException(error);
        }
    }
}
