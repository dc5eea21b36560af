package app.di.providers;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * Stateless logger. It forwards each line to Timber.d and does not use TAG.
 */
public final class TrackingLogger implements HttpLoggingInterceptor.Logger {
    public static final TrackingLogger INSTANCE = new TrackingLogger();

    @Override
    public final void log(String str) {
        String TAG = app.di.providers.Constants.TAG;
        Timber.d(str);
    }
}
