package app.di.providers;

import app.network.api2.FanGameApi;

import java.util.Objects;

import o.a0;

/**
 * Takes FanGameApi from the shared a0 held by retrofitProvider instead of building a client of its
 * own.
 */
public final class ApiServiceModule implements j.a.a {
    public final Constants constants;
    public final j.a.a<a0> retrofitProvider;

    public ApiServiceModule(Constants constants, j.a.a<a0> retrofitProvider) {
        this.constants = constants;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Every get() asks the provider again. Whether the a0 is shared depends on the wrapper
        // MainComponent placed around it.
        a0 retrofit = retrofitProvider.get();
        FanGameApi service = retrofit.b(FanGameApi.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
