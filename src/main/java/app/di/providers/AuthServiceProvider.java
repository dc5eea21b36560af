package app.di.providers;

import app.network.api2.MatchApi;

import java.util.Objects;

import o.a0;

/**
 * Returns MatchApi built from the shared service builder; a null result throws instead of being
 * injected.
 */
public final class AuthServiceProvider implements j.a.a {
    public final Constants module;
    public final j.a.a<a0> retrofitProvider;

    public AuthServiceProvider(Constants constants, j.a.a<a0> retrofitProvider) {
        this.module = constants;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // j.a.a
    public Object get() {
        Constants constants = this.module;
        a0 retrofit = this.retrofitProvider.get();
        Objects.requireNonNull(constants);
        // Null here triggers the check below, so callers never receive null.
        MatchApi authUserService = retrofit.b(MatchApi.class);
        Objects.requireNonNull(authUserService, "Cannot return null from a non-@Nullable @Provides method");
        return authUserService;
    }
}
