package app.api.request;

import com.google.gson.annotations.SerializedName;

public class IdChangeRequest {
    @SerializedName("previousId")
    private String previousId;
    @SerializedName("newId")
    private String newId;
    @SerializedName("secret")
    private String secret;

    public IdChangeRequest() {
    }

    /**
     * With Gson's default settings, null fields are omitted, so the "previousId" key is left out
     * of the JSON only when the given previousId is null.
     */
    public IdChangeRequest(String previousId, String newId, String secret) {
        // previousId is sent as given by the caller
        this.previousId = previousId;
        this.newId = newId;
        this.secret = secret;
    }
}
