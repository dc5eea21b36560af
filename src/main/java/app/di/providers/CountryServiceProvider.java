/*
 * Supplies the UserApi service: each get() call takes a Retrofit instance from the injected
 * provider and lets Retrofit build a UserApi implementation.
 */
package app.di.providers;

import app.network.api2.UserApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountryServiceProvider implements Provider {
    public final Constants module;
    public final Provider<Retrofit> retrofitProvider;

    public CountryServiceProvider(Constants constants, Provider<Retrofit> retrofitProvider) {
        this.module = constants;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Constants constants = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // A null module fails here with NullPointerException, before Retrofit is used.
        Objects.requireNonNull(constants);
        UserApi countriesService = retrofit.create(UserApi.class);
        // Throws NullPointerException carrying this message if no service came back.
        Objects.requireNonNull(countriesService, "Cannot return null from a non-@Nullable @Provides method");
        return countriesService;
    }
}
