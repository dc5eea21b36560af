package app.di.providers;

import android.util.Log;

import app.account.model.UserAccount;
import app.api.request.TokenRefreshRequest;
import app.network.api.SessionStore;
import app.network.api2.AuthApi;

import java.util.Locale;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Rebuilds a failed response's request with a fresh Bearer header, after a refresh with the stored
 * access and refresh tokens.
 */
public final class TokenRefreshAuthenticator implements Authenticator {
    public final AuthApi tokenRepo;
    public final SessionStore tokenStore;

    public TokenRefreshAuthenticator(AuthApi authApi, SessionStore sessionStore) {
        this.tokenRepo = authApi;
        this.tokenStore = sessionStore;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        AuthApi authApi = this.tokenRepo;
        SessionStore sessionStore = this.tokenStore;
        Log.d(Constants.TAG, "Authenticator: Start token refreshing..");
        // Both tokens are read from the store before the call, and the refresh runs to its end before the
        // retry: TokenSaveConsumer writes the new pair back on success. A failed refresh is logged by
        // RefreshErrorHandler and ends the call (null), so a 401 can't loop.
        try {
            UserAccount account = authApi.refreshToken(new TokenRefreshRequest(sessionStore.getAccessToken(), sessionStore.getUserAccount().getRefreshToken())).blockingGet();
            new TokenSaveConsumer(sessionStore).accept(account);
        } catch (RuntimeException e) {
            RefreshErrorHandler.INSTANCE.accept(e);
            return null;
        }
        // Rebuild the failed request with the new access token as its only Authorization header.
        // With token "abc" it reads "Bearer abc".
        String authorization = String.format(Locale.ENGLISH, "Bearer %s", sessionStore.getAccessToken());
        return response.request().newBuilder().header("Authorization", authorization).build();
    }
}
