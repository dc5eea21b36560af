package app.di.providers;

import app.account.model.UserAccount;
import app.network.api.SessionStore;

/**
 * Success handler for the token refresh. It stores both new tokens in a single saveTokens call.
 */
public final class TokenSaveConsumer implements i.a.p.b {
    public final SessionStore tokenStore;

    public TokenSaveConsumer(SessionStore sessionStore) {
        this.tokenStore = sessionStore;
    }

    @Override
    public final void d(Object obj) {
        SessionStore sessionStore = this.tokenStore;
        // Anything that is not a UserAccount throws ClassCastException here.
        UserAccount userAccount = (UserAccount) obj;
        sessionStore.saveTokens(userAccount.getAccessToken(), userAccount.getRefreshToken());
    }
}
