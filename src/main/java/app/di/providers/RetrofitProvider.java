package app.di.providers;

import app.network.api.SessionStore;
import app.network.api2.AuthApi;
import app.network.rxadapter.RxCallAdapterFactory;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.d0;

import o.a0;

/**
 * Every get() builds a new client and service builder, sharing one SessionStore between the header
 * interceptor and the token refresh authenticator.
 */
public final class RetrofitProvider implements j.a.a {
    public final Constants module;
    public final j.a.a<SessionStore> tokenStorageProvider;
    public final j.a.a<AuthApi> authProvider;
    public final j.a.a<f.d.c.j_2> gsonProvider;

    public RetrofitProvider(Constants constants, j.a.a<SessionStore> tokenStorageProvider, j.a.a<AuthApi> authProvider, j.a.a<f.d.c.j_2> gsonProvider) {
        this.module = constants;
        this.tokenStorageProvider = tokenStorageProvider;
        this.authProvider = authProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override // j.a.a
    public Object get() {
        Constants constants = this.module;
        SessionStore sessionStore = this.tokenStorageProvider.get();
        AuthApi authCloudHttpApi = this.authProvider.get();
        f.d.c.j_2 gson = this.gsonProvider.get();
        // This check runs only after all three providers have already been resolved.
        Objects.requireNonNull(constants);
        l.q0.a loggingInterceptor = new l.q0.a(NetworkLogger.INSTANCE);
        // At BODY level, full request and response bodies reach NetworkLogger.
        loggingInterceptor.c(l.q0.a.a_2.BODY);
        d0.a clientBuilder = new d0.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Two timeouts of 90 seconds and one of 120 minutes; changing one does not affect the
        // others.
        clientBuilder.e(90L, timeUnit);
        clientBuilder.d(90L, timeUnit);
        clientBuilder.c(120L, TimeUnit.MINUTES);
        clientBuilder.h = false;
        clientBuilder.i = false;
        clientBuilder.f = true;
        // Interceptors run in the order added: logging first, then the auth header.
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(new AuthHeaderInterceptor(sessionStore));
        clientBuilder.b(new StethoInterceptor());
        // A new authenticator is built per get(), tied to the same session store as the header
        // interceptor.
        TokenRefreshAuthenticator authenticator = new TokenRefreshAuthenticator(authCloudHttpApi, sessionStore);
        k.l.b.d_2.e(authenticator, "authenticator");
        clientBuilder.g = authenticator;
        d0 client = new d0(clientBuilder);
        a0.b retrofitBuilder = new a0.b();
        retrofitBuilder.a("https://api.service.example/");
        retrofitBuilder.c(client);
        RxCallAdapterFactory rxCallAdapterFactory = new RxCallAdapterFactory();
        retrofitBuilder.e.add(rxCallAdapterFactory);
        // A null value fails here with the message "gson == null", before the converter factory is
        // built.
        Objects.requireNonNull(gson, "gson == null");
        o.g0.a.a converterFactory = new o.g0.a.a(gson);
        retrofitBuilder.d.add(converterFactory);
        return retrofitBuilder.b();
    }
}
