/*
 * Builds a new PlayerRepositoryImpl on each get(), passing the user API, the session store and the
 * game API in the constructor's order.
 */
package app.data.repository;

import androidx.annotation.NonNull;

import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.network.api2.UserApi;

import javax.inject.Provider;

public final class PlayerRepositoryFactory implements Provider<PlayerRepositoryImpl> {


    public final Provider<SessionStore> tokenStoreProvider;
    public final Provider<GameApi> settingsProvider;
    public final Provider<UserApi> apiProvider;

    /**
     * The parameters come in a different order from the fields and from get(): remoteApi feeds
     * apiProvider and util feeds tokenStoreProvider.
     */
    public PlayerRepositoryFactory(Provider<UserApi> remoteApi, Provider<SessionStore> util, Provider<GameApi> settingsProvider) {
        this.apiProvider = remoteApi;
        this.tokenStoreProvider = util;
        this.settingsProvider = settingsProvider;
    }

    @NonNull
    @Override
    public PlayerRepositoryImpl get() {
        return new PlayerRepositoryImpl(apiProvider.get(), tokenStoreProvider.get(), settingsProvider.get());
    }
}
