/*
 * Logs a failed token refresh at debug level as "Refresh token failed: " plus the throwable's
 * message; TokenRefreshAuthenticator calls it before giving up.
 */
package app.di.providers;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class RefreshErrorHandler implements Consumer {
    public static final RefreshErrorHandler INSTANCE = new RefreshErrorHandler();

    @Override
    public final void accept(Object obj) {
        // An argument that is not a Throwable throws ClassCastException here; a null message is
        // appended as "null".
        Throwable th = (Throwable) obj;
        String TAG = app.di.providers.Constants.TAG;
        StringBuilder message = new StringBuilder("Refresh token failed: ");
        message.append(th.getMessage());
        Log.d(TAG, message.toString());
    }
}
