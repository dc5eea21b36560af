package app.di.providers;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * Stateless logger. It forwards each line to Timber.d and does not use TAG.
 */
public final class NetworkLogger implements HttpLoggingInterceptor.Logger {
    public static final NetworkLogger INSTANCE = new NetworkLogger();

    @Override
    public final void log(String str) {
        String TAG = app.di.providers.Constants.TAG;
        Timber.d(str);
    }
}
