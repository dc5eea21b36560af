/*
 * Gson payload holding its construction time as Unix epoch seconds under "last_visited".
 */
package app.analytics.payload;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class LastVisit {

    @SerializedName("last_visited")
    private long lastVisited = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

}
