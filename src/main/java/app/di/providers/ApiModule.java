/*
 * Builds the AuthApi service on its own OkHttp client and Retrofit rather than on the shared
 * Retrofit. Each get() resolves Gson, configures the client, then points Retrofit at the API base
 * URL with an Rx call adapter and a Gson converter. A fresh client and service are built per call,
 * and MainComponent wraps this provider in DoubleCheck so that happens once.
 */
package app.di.providers;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.network.api2.AuthApi;
import app.network.rxadapter.RxCallAdapterFactory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule implements Provider {
    public final Constants constants;
    public final Provider<Gson> gsonProvider;

    public ApiModule(Constants constants, Provider<Gson> gsonProvider) {
        this.constants = constants;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Gson gson = gsonProvider.get();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(NetworkLogger.INSTANCE);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Two limits of 90 seconds and one of 120 seconds.
        httpClient.writeTimeout(90, TimeUnit.SECONDS);
        httpClient.readTimeout(90, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        // Redirects are not followed, so a 3xx response reaches the caller as it is.
        httpClient.followRedirects(false);
        httpClient.followSslRedirects(false);
        httpClient.retryOnConnectionFailure(true);
        // Application-level logging at BODY level writes headers and bodies through NetworkLogger;
        // this client adds no interceptor that sets an Authorization header.
        httpClient.addInterceptor(loggingInterceptor);

        httpClient.addNetworkInterceptor(new StethoInterceptor());

        HostnameAcceptor hostnameVerifier = HostnameAcceptor.INSTANCE;
        httpClient.hostnameVerifier(hostnameVerifier);

        OkHttpClient client = httpClient.build();

        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Unchanged unless the server system property is set; then the path after the host, here
        // empty, is joined to that server with a single slash.
        retrofit.baseUrl(Constants.serverUrl("https://api.app.example/"));
        retrofit.client(client);
        RxCallAdapterFactory callAdapterFactory = new RxCallAdapterFactory();
        retrofit.addCallAdapterFactory(callAdapterFactory);
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofit.addConverterFactory(converterFactory);
        AuthApi service = retrofit.build().create(AuthApi.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
