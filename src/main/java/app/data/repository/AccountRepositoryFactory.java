/*
 * A raw Provider that builds a new AccountRepository on every get() from fresh values of its two
 * providers, caching nothing; callers must cast the returned Object.
 */
package app.data.repository;

import javax.inject.Provider;

import app.network.api.SessionStore;
import app.network.api2.CustomerEventsApi;

public final class AccountRepositoryFactory implements Provider {
    public final Provider<CustomerEventsApi> apiProvider;
    public final Provider<SessionStore> sessionProvider;

    public AccountRepositoryFactory(Provider<CustomerEventsApi> apiProvider, Provider<SessionStore> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new AccountRepository(this.apiProvider.get(), this.sessionProvider.get());
    }
}
