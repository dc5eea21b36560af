package app.data.repository;

import androidx.annotation.NonNull;

import app.account.model.UserAccount;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.functions.Consumer;

/**
 * Stores the logged-in account in the session store first, then hands its id, as a string, to
 * crash reporting as its user id.
 */
public final class UserSavedConsumer implements Consumer<UserAccount> {
    public final MatchRepository repository;


    public UserSavedConsumer(MatchRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(@NonNull UserAccount userAccount) {
        this.repository.mSettings.saveUser(userAccount);
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userAccount.getUserId()));
    }
}
