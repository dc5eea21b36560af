/*
 * Analytics event with no data, only the fixed name set by its constructor.
 */
package app.analytics.payload.profile;

import com.google.gson.annotations.SerializedName;

public class ViewedProfileEvent {

    @SerializedName("name")
    private String name;


    public ViewedProfileEvent() {
        this.name = "on_viewed_profile";
    }

}
