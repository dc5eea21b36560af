/*
 * Gson model for a prize, whose title and description are public and read directly.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

public class Prize {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    public Prize() {
    }
}
