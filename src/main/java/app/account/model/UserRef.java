/*
 * Gson model mapping the user_id key to userId; it has no accessors.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

public class UserRef {

    @SerializedName("user_id")
    private long userId;

    public UserRef() {
    }
}
