package app.data.repository;

import androidx.annotation.NonNull;

import app.account.model.UserRef;
import app.api.request.SignUpRequest;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * After sign-up, logs in with the same email and password through loginWithEmail. The UserRef is not
 * used.
 */
public final class UpdateUserMapper implements Function<UserRef, Completable> {
    public final MatchRepository repository;
    public final SignUpRequest request;


    public UpdateUserMapper(MatchRepository repository, SignUpRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    @NonNull
    public final Completable apply(@NonNull UserRef userRef) {

        return this.repository.loginWithEmail(this.request.getEmail(), this.request.getPassword());
    }
}
