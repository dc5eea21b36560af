/*
 * Builds the CustomerEventsApi service on a separate OkHttp client and Retrofit whose requests
 * carry Basic credentials from the session store. Each get() resolves the session store and Gson.
 * It then configures the client with the same timeouts and redirect settings as ApiModule, adds
 * logging and the Basic header, and points Retrofit at the tracking base URL. MainComponent
 * memoizes this provider, so only one client is built.
 */
package app.di.providers;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.network.api.SessionStore;
import app.network.api2.CustomerEventsApi;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TrackingModule implements Provider {
    public final Constants constants;
    public final Provider<SessionStore> tokenStoreProvider;
    public final Provider<Gson> gsonProvider;

    public TrackingModule(Constants constants, Provider<SessionStore> tokenStoreProvider, Provider<Gson> gsonProvider) {
        this.constants = constants;
        this.tokenStoreProvider = tokenStoreProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // The store is resolved once and captured by BasicAuthInterceptor, but the interceptor
        // reads the credentials from it anew for each request.
        SessionStore tokenStore = tokenStoreProvider.get();
        Gson gson = gsonProvider.get();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(TrackingLogger.INSTANCE);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.writeTimeout(90, TimeUnit.SECONDS);
        httpClient.readTimeout(90, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        httpClient.followRedirects(false);
        httpClient.followSslRedirects(false);
        httpClient.retryOnConnectionFailure(true);
        httpClient.addInterceptor(loggingInterceptor);
        // Added after the logger, so the logged request lacks the Basic header, which is set only
        // further down the chain; the Stetho network interceptor does see it.
        httpClient.addInterceptor(new BasicAuthInterceptor(tokenStore));

        httpClient.addNetworkInterceptor(new StethoInterceptor());

        OkHttpClient client = httpClient.build();

        Retrofit.Builder retrofit = new Retrofit.Builder();
        // When the server system property is set, it replaces the tracking host, and the empty
        // path after that host is kept.
        retrofit.baseUrl(Constants.serverUrl("https://track.customer.io/"));
        retrofit.client(client);
        // Uses the plain RxJava2CallAdapterFactory as its call adapter, unlike ApiModule, which uses
        // RxCallAdapterFactory.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        retrofit.addCallAdapterFactory(callAdapterFactory);
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofit.addConverterFactory(converterFactory);
        CustomerEventsApi service = retrofit.build().create(CustomerEventsApi.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
