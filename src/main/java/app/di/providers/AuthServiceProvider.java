/*
 * Supplies the MatchApi service: each get() call fetches a Retrofit instance from the injected
 * provider and has Retrofit generate a MatchApi implementation from it.
 */
package app.di.providers;

import app.network.api2.MatchApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServiceProvider implements Provider {
    public final Constants module;
    public final Provider<Retrofit> retrofitProvider;

    public AuthServiceProvider(Constants constants, Provider<Retrofit> retrofitProvider) {
        this.module = constants;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Constants constants = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // If the module is null, this throws NullPointerException before any service is created.
        Objects.requireNonNull(constants);
        MatchApi authUserService = retrofit.create(MatchApi.class);
        // If create returned null, this throws NullPointerException with this message.
        Objects.requireNonNull(authUserService, "Cannot return null from a non-@Nullable @Provides method");
        return authUserService;
    }
}
