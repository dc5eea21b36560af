/*
 * Gson body carrying one string id under "id"; a null id is left out.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class IdRequest {
    @SerializedName("id")
    private String id;

    public IdRequest() {
    }

    public IdRequest(String id) {
        this.id = id;
    }
}
