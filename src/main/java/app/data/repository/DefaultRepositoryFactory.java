/*
 * A raw Provider that builds a new DefaultRepository on every get() from fresh values of its two
 * providers, caching nothing; callers must cast the returned Object.
 */
package app.data.repository;

import javax.inject.Provider;

import app.network.api.SessionStore;
import app.network.api2.FanGameApi;

public final class DefaultRepositoryFactory implements Provider {
    public final Provider<FanGameApi> apiProvider;
    public final Provider<SessionStore> sessionProvider;

    public DefaultRepositoryFactory(Provider<FanGameApi> apiProvider, Provider<SessionStore> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new DefaultRepository(this.apiProvider.get(), this.sessionProvider.get());
    }
}
