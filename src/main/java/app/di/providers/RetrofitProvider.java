/*
 * Builds the Retrofit instance that the service providers turn into API interfaces. get() pulls
 * the session store, the AuthApi and the Gson from their providers, wires the session store into
 * both the header interceptor and the authenticator, and the AuthApi into the authenticator. It
 * then sets the base URL and adds the Rx call adapter and the Gson converter. Each call builds a
 * new OkHttpClient and Retrofit.
 */
package app.di.providers;

import app.network.api.SessionStore;
import app.network.api2.AuthApi;
import app.network.rxadapter.RxCallAdapterFactory;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
    public final Constants module;
    public final Provider<SessionStore> tokenStorageProvider;
    public final Provider<AuthApi> authProvider;
    public final Provider<Gson> gsonProvider;

    public RetrofitProvider(Constants constants, Provider<SessionStore> tokenStorageProvider, Provider<AuthApi> authProvider, Provider<Gson> gsonProvider) {
        this.module = constants;
        this.tokenStorageProvider = tokenStorageProvider;
        this.authProvider = authProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Constants constants = this.module;
        SessionStore sessionStore = this.tokenStorageProvider.get();
        AuthApi authCloudHttpApi = this.authProvider.get();
        Gson gson = this.gsonProvider.get();
        Objects.requireNonNull(constants);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(NetworkLogger.INSTANCE);
        // BODY level logs the headers and bodies of both requests and responses.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Two timeouts of 90 seconds and one of 120 seconds; changing one does not affect the
        // others.
        clientBuilder.writeTimeout(90L, timeUnit);
        clientBuilder.readTimeout(90L, timeUnit);
        clientBuilder.connectTimeout(120L, timeUnit);
        // Redirects are not followed, so a 3xx response reaches the caller as it is.
        clientBuilder.followRedirects(false);
        clientBuilder.followSslRedirects(false);
        clientBuilder.retryOnConnectionFailure(true);
        // Application interceptors run in the order added, so the logger sees the request before
        // AuthHeaderInterceptor handles it, and headers added there do not show in the logged
        // request.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(new AuthHeaderInterceptor(sessionStore));
        // A network interceptor sees the request as actually sent on the connection.
        clientBuilder.addNetworkInterceptor(new StethoInterceptor());
        TokenRefreshAuthenticator authenticator = new TokenRefreshAuthenticator(authCloudHttpApi, sessionStore);
        // OkHttp asks the authenticator for a new request when a response comes back 401.
        clientBuilder.authenticator(authenticator);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in '/'.
        retrofitBuilder.baseUrl(Constants.serverUrl("https://api.service.example/"));
        retrofitBuilder.client(client);
        RxCallAdapterFactory rxCallAdapterFactory = new RxCallAdapterFactory();
        retrofitBuilder.addCallAdapterFactory(rxCallAdapterFactory);
        // Throws NullPointerException with "gson == null" if the Gson provider returned null.
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        return retrofitBuilder.build();
    }
}
