package app.di.providers;

import android.util.Log;

import app.api.request.TokenRefreshRequest;
import app.network.api.SessionStore;
import app.network.api2.AuthApi;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import l.f0;
import l.i0;
import l.j0;
import l.l0;
import l.y;
import l.z;

/**
 * Rebuilds a failed response's request with a fresh Bearer header, after starting a refresh with
 * the stored access and refresh tokens.
 */
public final class TokenRefreshAuthenticator implements l.c_2 {
    public final AuthApi tokenRepo;
    public final SessionStore tokenStore;

    public TokenRefreshAuthenticator(AuthApi authApi, SessionStore sessionStore) {
        this.tokenRepo = authApi;
        this.tokenStore = sessionStore;
    }

    @Override
    public final f0 a(l0 route, j0 response) {
        AuthApi authApi = this.tokenRepo;
        SessionStore sessionStore = this.tokenStore;
        Log.d(Constants.TAG, "Authenticator: Start token refreshing..");
        // Both tokens are read from the store before the call. TokenSaveConsumer writes the new
        // pair back on success, and RefreshErrorHandler only logs a failure.
        authApi.refreshToken(new TokenRefreshRequest(sessionStore.getAccessToken(), sessionStore.getAccount().getRefreshToken())).k(new TokenSaveConsumer(sessionStore), RefreshErrorHandler.INSTANCE);
        // Rebuild the failed request with the stored access token as its Authorization header
        f0 request = response.b;
        new LinkedHashMap<>();
        z url = request.b;
        String method = request.c;
        i0 body = request.e;
        Map tags;
        // The tags are copied, so the rebuilt request does not share a mutable map with the failed
        // one.
        if (request.f_4.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f_4;
            tags = new LinkedHashMap<>(requestTags);
        }
        y.a headersBuilder = request.d.h();
        String authorization = String.format(Locale.ENGLISH, "Bearer %s", sessionStore.getAccessToken());
        y.b headerChecks = y.c;
        headerChecks.a("Authorization");
        headerChecks.b(authorization, "Authorization");
        // The old value is removed before the new one is added, so the request carries exactly one
        // Authorization header. With token "abc" it reads "Bearer abc".
        headersBuilder.d("Authorization");
        headersBuilder.b("Authorization", authorization);
        // A request without a URL throws IllegalStateException instead of returning a partial
        // request.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        y headers = headersBuilder.c();
        byte[] emptyByteArray = l.p0.c_2.a_4;
        Map immutableTags;
        // Empty tags reuse k.h.i_2.b. Non-empty tags get an unmodifiable copy.
        if (tags.isEmpty()) {
            immutableTags = k.h.i_2.b;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new f0(url, method, headers, body, immutableTags);
    }
}
