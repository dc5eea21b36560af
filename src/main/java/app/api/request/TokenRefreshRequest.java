/*
 * Gson body sending an expired access token together with a refresh token.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class TokenRefreshRequest {
    @SerializedName("expiredAccessToken")
    private String expiredAccessToken;
    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * Arguments go expired token first, then refresh token; either one left null is left out of
     * the JSON.
     */
    public TokenRefreshRequest(String expiredAccessToken, String refreshToken) {
        this.expiredAccessToken = expiredAccessToken;
        this.refreshToken = refreshToken;
    }

    public TokenRefreshRequest() {
    }
}
