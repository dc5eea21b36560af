/*
 * Maps an upload result to a remote user update, using the profile values captured when the mapper
 * was built.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import app.account.model.ImageFiles;

public final class UserRequestMapper implements Function {
    public final String email;
    public final String phoneNumber;
    public final PlayerRepositoryImpl repository;
    public final String secret;
    public final String username;

    public UserRequestMapper(PlayerRepositoryImpl playerRepositoryImpl, String username, String email, String secret, String phoneNumber) {
        this.repository = playerRepositoryImpl;
        this.username = username;
        this.email = email;
        this.secret = secret;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object apply(Object obj) {
        PlayerRepositoryImpl repository = this.repository;
        String username = this.username;
        String email = this.email;
        String secret = this.secret;
        String phoneNumber = this.phoneNumber;
        // The cast throws ClassCastException for any input that is not ImageFiles.
        ImageFiles imageFiles = (ImageFiles) obj;
        // The user id is read from tokenStore each time apply runs, so it reflects the session at
        // that moment rather than at construction; the other four values never change.
        return repository.updateUserRemote(repository.tokenStore.getUserId(), username, email, secret, phoneNumber);
    }
}
