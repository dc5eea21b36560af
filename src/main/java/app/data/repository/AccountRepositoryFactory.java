package app.data.repository;

import app.network.api.SessionStore;
import app.network.api2.CustomerEventsApi;

/**
 * Creates a new AccountRepository on every get() from the providers' current values; no instance
 * is reused here.
 */
public final class AccountRepositoryFactory implements j.a.a {
    public final j.a.a<CustomerEventsApi> apiProvider;
    public final j.a.a<SessionStore> sessionProvider;

    public AccountRepositoryFactory(j.a.a<CustomerEventsApi> apiProvider, j.a.a<SessionStore> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new AccountRepository(this.apiProvider.get(), this.sessionProvider.get());
    }
}
