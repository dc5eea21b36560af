package app.di.providers;

import app.network.api.SessionStore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import l.a0;
import l.f0;
import l.i0;
import l.j0;
import l.y;
import l.z;

/**
 * Adds a Bearer Authorization header to every request, but only while the session store reports
 * itself authorized.
 */
public final class AuthHeaderInterceptor implements a0 {
    public final SessionStore tokenStore;

    public AuthHeaderInterceptor(SessionStore sessionStore) {
        this.tokenStore = sessionStore;
    }

    @Override
    public j0 intercept(a0.a chain) {
        SessionStore sessionStore = this.tokenStore;
        l.p0.h.g_2 realChain = (l.p0.h.g_2) chain;
        f0 request = realChain.f_4;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        z url = request.b;
        String method = request.c;
        i0 body = request.e;
        // Tags are copied only when present. Otherwise the request gets the shared k.h.i_2.b.
        if (!request.f_4.isEmpty()) {
            Map tags = request.f_4;
            linkedHashMap = new LinkedHashMap(tags);
        }
        y.a headersBuilder = request.d.h();
        // While unauthorized, the request keeps its original headers. With token "abc" the header
        // reads "Bearer abc".
        if (this.tokenStore.isAuthorized()) {
            headersBuilder.a("Authorization", String.format(Locale.ENGLISH, "Bearer %s", new Object[]{sessionStore.getAccessToken()}));
        }
        // A request without a URL throws IllegalStateException instead of going down the chain.
        if (url != null) {
            y headers = headersBuilder.c();
            byte[] emptyByteArray = l.p0.c_2.a_4;
            return realChain.a(new f0(url, method, headers, body, linkedHashMap.isEmpty() ? k.h.i_2.b : Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap))));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
