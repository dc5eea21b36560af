/*
 * Gson body carrying one text message under "message"; a null message is left out.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class MessageRequest {
    @SerializedName("message")
    private String message;

    public MessageRequest() {
    }

    public MessageRequest(String message) {
        this.message = message;
    }
}
