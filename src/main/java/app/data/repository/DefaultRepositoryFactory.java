package app.data.repository;

import app.network.api.SessionStore;
import app.network.api2.FanGameApi;

/**
 * Builds a new DefaultRepository on every get() from the providers' current values; nothing is
 * cached here.
 */
public final class DefaultRepositoryFactory implements j.a.a {
    public final j.a.a<FanGameApi> apiProvider;
    public final j.a.a<SessionStore> sessionProvider;

    public DefaultRepositoryFactory(j.a.a<FanGameApi> apiProvider, j.a.a<SessionStore> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new DefaultRepository(this.apiProvider.get(), this.sessionProvider.get());
    }
}
