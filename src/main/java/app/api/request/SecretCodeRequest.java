/*
 * Gson body carrying a secret, an id and a code together.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class SecretCodeRequest {
    @SerializedName("secret")
    private String secret;
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;

    public SecretCodeRequest() {
    }

    /**
     * Arguments go in the order secret, id, code; all three are Strings, so the compiler cannot
     * catch a swapped order.
     */
    public SecretCodeRequest(String secret, String id, String code) {
        this.secret = secret;
        this.id = id;
        this.code = code;
    }
}
