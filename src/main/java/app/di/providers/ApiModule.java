package app.di.providers;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.network.api2.AuthApi;
import app.network.rxadapter.RxCallAdapterFactory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.d0;

import o.a0;

/**
 * Builds its own client with Bearer-free settings, then the AuthApi service on top of it.
 */
public final class ApiModule implements j.a.a {
    public final Constants constants;
    public final j.a.a<f.d.c.j_2> gsonProvider;

    public ApiModule(Constants constants, j.a.a<f.d.c.j_2> gsonProvider) {
        this.constants = constants;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        f.d.c.j_2 gson = gsonProvider.get();

        l.q0.a loggingInterceptor = new l.q0.a(NetworkLogger.INSTANCE);
        loggingInterceptor.c(l.q0.a.a_2.BODY);

        d0.a httpClient = new d0.a();
        // Two limits of 90 seconds and one of 120 minutes, i.e. 7200 seconds.
        httpClient.e(90, TimeUnit.SECONDS);
        httpClient.d(90, TimeUnit.SECONDS);
        httpClient.c(120, TimeUnit.MINUTES);
        httpClient.h = false;
        httpClient.i = false;
        httpClient.f = true;
        httpClient.a(loggingInterceptor);

        httpClient.b(new StethoInterceptor());

        HostnameAcceptor hostnameVerifier = HostnameAcceptor.INSTANCE;
        // httpClient.C is cleared only when the verifier actually changes. Setting the same
        // instance again keeps it.
        if (!k.l.b.d_2.a(hostnameVerifier, httpClient.t_2)) {
            httpClient.C = null;
        }
        httpClient.t_2 = hostnameVerifier;

        d0 client = new d0(httpClient);

        a0.b retrofit = new a0.b();
        retrofit.a("https://api.app.example/");
        retrofit.c(client);
        RxCallAdapterFactory callAdapterFactory = new RxCallAdapterFactory();
        retrofit.e.add(callAdapterFactory);
        // A null from gsonProvider fails here with "gson == null", before the converter is built.
        Objects.requireNonNull(gson, "gson == null");
        o.g0.a.a converterFactory = new o.g0.a.a(gson);
        retrofit.d.add(converterFactory);
        AuthApi service = retrofit.b().b(AuthApi.class);
        // A null service fails during the provider call, not at the first request.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
