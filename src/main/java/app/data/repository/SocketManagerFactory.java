/*
 * Builds a new SocketManagerImpl on each get(), so each instance builds and owns its own hub
 * connection.
 */
package app.data.repository;

import androidx.annotation.NonNull;

import app.network.api.SessionStore;

import javax.inject.Provider;

public final class SocketManagerFactory implements Provider<SocketManagerImpl> {


    public final Provider<SessionStore> tokenProvider;


    @Override
    @NonNull
    public SocketManagerImpl get() {
        return new SocketManagerImpl(this.tokenProvider.get());
    }


    public SocketManagerFactory(Provider<SessionStore> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }
}
