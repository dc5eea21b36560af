/*
 * Sets a Basic Authorization header on every request passing through it, using credentials read
 * from the session store at request time; TrackingModule installs it on the tracking client.
 */
package app.di.providers;

import app.network.api.SessionStore;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BasicAuthInterceptor implements Interceptor {
    public final SessionStore tokenStore;

    public BasicAuthInterceptor(SessionStore sessionStore) {
        this.tokenStore = sessionStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        SessionStore sessionStore = this.tokenStore;
        // The header call below replaces any existing Authorization value instead of adding a
        // second one.
        Request.Builder requestBuilder = chain.request().newBuilder();
        // No isLoggedIn check here. Credentials "xyz" give the header "Basic xyz".
        requestBuilder.header("Authorization", String.format(Locale.ENGLISH, "Basic %s", new Object[]{sessionStore.getBasicCredentials()}));
        return chain.proceed(requestBuilder.build());
    }
}
