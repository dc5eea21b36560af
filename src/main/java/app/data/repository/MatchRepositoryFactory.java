/*
 * Supplies MatchRepository for injection. Each get() asks the four providers for their current
 * values and builds a new repository, so the factory keeps no repository of its own.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import app.network.api.SessionStore;
import app.network.api2.AuthApi;
import app.network.api2.MatchApi;

import javax.inject.Provider;

public final class MatchRepositoryFactory implements Provider<MatchRepository> {
    public final Provider<AuthApi> remoteProvider;
    /**
     * Supplies the MatchApi that becomes the repository's mApi.
     */
    public final Provider<MatchApi> databaseProvider;
    public final Provider<SessionStore> settingsProvider;
    public final Provider<Context> contextProvider;


    @Override
    @NonNull
    public MatchRepository get() {
        return new MatchRepository(remoteProvider.get(), databaseProvider.get(), settingsProvider.get(), contextProvider.get());
    }


    /**
     * The arguments are stored as given, and get() passes them in the constructor order: auth API,
     * match API, session store, context.
     */
    public MatchRepositoryFactory(Provider<AuthApi> remoteProvider,
                                  Provider<MatchApi> databaseProvider,
                                  Provider<SessionStore> settingsProvider,
                                  Provider<Context> contextProvider) {
        this.remoteProvider = remoteProvider;
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }
}
