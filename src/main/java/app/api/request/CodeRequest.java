/*
 * Gson body holding one string sent under the JSON key "code"; a null code is left out of the
 * JSON.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class CodeRequest {
    @SerializedName("code")
    private String code;

    public CodeRequest(String code) {
        this.code = code;
    }

    public CodeRequest() {
    }
}
