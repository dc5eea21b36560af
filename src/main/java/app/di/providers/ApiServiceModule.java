package app.di.providers;

import app.network.api2.FanGameApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Takes FanGameApi from the shared Retrofit held by retrofitProvider instead of building a client of its
 * own.
 */
public final class ApiServiceModule implements Provider {
    public final Constants constants;
    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule(Constants constants, Provider<Retrofit> retrofitProvider) {
        this.constants = constants;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Every get() asks the provider again. Whether the Retrofit is shared depends on the wrapper
        // MainComponent placed around it.
        Retrofit retrofit = retrofitProvider.get();
        FanGameApi service = retrofit.create(FanGameApi.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
