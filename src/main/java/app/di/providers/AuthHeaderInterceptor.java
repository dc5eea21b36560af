/*
 * Adds a Bearer Authorization header from the session store to each request while the user is
 * logged in, and otherwise forwards the request unchanged.
 */
package app.di.providers;

import app.network.api.SessionStore;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final SessionStore tokenStore;

    public AuthHeaderInterceptor(SessionStore sessionStore) {
        this.tokenStore = sessionStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        SessionStore sessionStore = this.tokenStore;
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header() replaces any Authorization value already on the request, so token "abc" yields
        // exactly one header, "Bearer abc".
        if (this.tokenStore.isLoggedIn()) {
            requestBuilder.header("Authorization", String.format(Locale.ENGLISH, "Bearer %s", new Object[]{sessionStore.getAccessToken()}));
        }
        return chain.proceed(requestBuilder.build());
    }
}
