/*
 * Gson body with profile fields: username, email, secret and phone number, each left out when
 * null.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class ProfileRequest {
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("secret")
    private String secret;
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public ProfileRequest() {
    }

    /**
     * The third parameter, named id, is stored in the secret field, so its value is sent under the
     * "secret" key.
     */
    public ProfileRequest(String username, String email, String id, String phoneNumber) {
        this.username = username;
        this.email = email;
        this.secret = id;
        this.phoneNumber = phoneNumber;
    }
}
