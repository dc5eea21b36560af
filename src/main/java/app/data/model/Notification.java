/*
 * Holds the fields of one notification as Gson reads them, including four image sizes; the JSON
 * key created fills createdAt.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("imageOriginal")
    private String imageOriginal;
    @SerializedName("imageLarge")
    private String imageLarge;
    @SerializedName("imageMedium")
    private String imageMedium;
    @SerializedName("imageSmall")
    private String imageSmall;
    @SerializedName("created")
    private long createdAt;
}
