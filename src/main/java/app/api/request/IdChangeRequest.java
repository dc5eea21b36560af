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
     * of the JSON.
     */
    public IdChangeRequest(String previousId, String newId, String secret) {
        // previousId is always sent as null; the argument is ignored
        this.previousId = null;
        this.newId = newId;
        this.secret = secret;
    }
}
