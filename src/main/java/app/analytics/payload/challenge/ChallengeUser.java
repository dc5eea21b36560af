/*
 * Gson-serialized user inside a challenge invite, used for both the inviting user and the
 * opponent, with id, username and image URL.
 */
package app.analytics.payload.challenge;

import com.google.gson.annotations.SerializedName;

public class ChallengeUser {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("userId")
    private long userId;

    @SerializedName("username")
    private String username;

    public ChallengeUser() {
    }

    public ChallengeUser(String imageUrl, long userId, String username) {
        this.imageUrl = imageUrl;
        this.userId = userId;
        this.username = username;
    }
}
