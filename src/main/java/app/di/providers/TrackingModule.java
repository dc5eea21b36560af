package app.di.providers;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.network.api.SessionStore;
import app.network.api2.CustomerEventsApi;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.d0;

import o.a0;

/**
 * Builds a separate client and service for CustomerEventsApi, with the same timeouts as ApiModule
 * plus Basic credentials.
 */
public final class TrackingModule implements j.a.a {
    public final Constants constants;
    public final j.a.a<SessionStore> tokenStoreProvider;
    public final j.a.a<f.d.c.j_2> gsonProvider;

    public TrackingModule(Constants constants, j.a.a<SessionStore> tokenStoreProvider, j.a.a<f.d.c.j_2> gsonProvider) {
        this.constants = constants;
        this.tokenStoreProvider = tokenStoreProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        SessionStore tokenStore = tokenStoreProvider.get();
        f.d.c.j_2 gson = gsonProvider.get();

        l.q0.a loggingInterceptor = new l.q0.a(TrackingLogger.INSTANCE);
        loggingInterceptor.c(l.q0.a.a_2.BODY);

        d0.a httpClient = new d0.a();
        httpClient.e(90, TimeUnit.SECONDS);
        httpClient.d(90, TimeUnit.SECONDS);
        httpClient.c(120, TimeUnit.MINUTES);
        httpClient.h = false;
        httpClient.i = false;
        httpClient.f = true;
        httpClient.a(loggingInterceptor);
        // The session store is read once, when get() runs, and stays inside this interceptor for
        // the client's life.
        httpClient.a(new BasicAuthInterceptor(tokenStore));

        httpClient.b(new StethoInterceptor());

        d0 client = new d0(httpClient);

        a0.b retrofit = new a0.b();
        retrofit.a("https://track.customer.io/");
        retrofit.c(client);
        // Uses o.f0.a.f_2 with null and false as its call adapter, unlike ApiModule, which uses
        // RxCallAdapterFactory.
        o.f0.a.f_2 callAdapterFactory = new o.f0.a.f_2(null, false);
        retrofit.e.add(callAdapterFactory);
        Objects.requireNonNull(gson, "gson == null");
        o.g0.a.a converterFactory = new o.g0.a.a(gson);
        retrofit.d.add(converterFactory);
        CustomerEventsApi service = retrofit.b().b(CustomerEventsApi.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
