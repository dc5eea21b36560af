/*
 * Gson body pairing an id with a code under the keys "id" and "code"; a null field is left out of
 * the JSON.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class IdCodeRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;

    public IdCodeRequest() {
    }

    public IdCodeRequest(String id, String code) {
        this.id = id;
        this.code = code;
    }
}
