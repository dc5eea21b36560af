/*
 * Gson model carrying only the body text of a post.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

public class Post {

    @SerializedName("body")
    private String body;

    public Post() {
    }

    public String getBody() {
        return body;
    }
}
