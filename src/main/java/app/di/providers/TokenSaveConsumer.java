package app.di.providers;

import app.account.model.UserAccount;
import app.network.api.SessionStore;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the token refresh. It stores both new tokens in a single saveCredentials call.
 */
public final class TokenSaveConsumer implements Consumer {
    public final SessionStore tokenStore;

    public TokenSaveConsumer(SessionStore sessionStore) {
        this.tokenStore = sessionStore;
    }

    @Override
    public final void accept(Object obj) {
        SessionStore sessionStore = this.tokenStore;
        // Anything that is not a UserAccount throws ClassCastException here.
        UserAccount userAccount = (UserAccount) obj;
        sessionStore.saveCredentials(userAccount.getAccessToken(), userAccount.getRefreshToken());
    }
}
