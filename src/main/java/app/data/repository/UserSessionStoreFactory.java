/*
 * Provider that builds a new UserSessionStore on each get, using the Context from the injected
 * provider.
 */
package app.data.repository;

import javax.inject.Provider;

import android.content.Context;

public final class UserSessionStoreFactory implements Provider {
    public final Provider<Context> contextProvider;

    public UserSessionStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // No instance is cached here, so two get calls give two stores reading the same
        // preferences.
        Context context = this.contextProvider.get();
        return new UserSessionStore(context);
    }
}
