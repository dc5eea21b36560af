/*
 * Gson body pairing an id and a secret; when built with the no-arg constructor, both stay null and
 * Gson leaves both keys out.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class CredentialsRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("secret")
    private String secret;

    public CredentialsRequest() {
    }

    public CredentialsRequest(String id, String secret) {
        this.id = id;
        this.secret = secret;
    }
}
