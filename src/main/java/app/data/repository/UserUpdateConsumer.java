/*
 * Consumer that stores each emitted UserAccount through saveUser on the repository's tokenStore.
 */
package app.data.repository;

import io.reactivex.functions.Consumer;

import app.account.model.UserAccount;

public final class UserUpdateConsumer implements Consumer {
    public final PlayerRepositoryImpl repository;

    public UserUpdateConsumer(PlayerRepositoryImpl playerRepositoryImpl) {
        this.repository = playerRepositoryImpl;
    }

    @Override
    public final void accept(Object obj) {
        PlayerRepositoryImpl repository = this.repository;
        // Any item that is not a UserAccount fails the cast with ClassCastException before
        // anything is saved.
        UserAccount userAccount = (UserAccount) obj;
        repository.tokenStore.saveUser(userAccount);
    }
}
