/*
 * Gson model listing image addresses at four sizes. Only the original-size one has an accessor, so
 * the other three are filled by parsing but not read here.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

public class ImageUrls {

    @SerializedName("imageLarge")
    private String imageLarge;

    @SerializedName("imageMedium")
    private String imageMedium;

    @SerializedName("imageOriginal")
    private String imageOriginal;

    @SerializedName("imageSmall")
    private String imageSmall;


    public ImageUrls() {
    }


    public String getImageOriginal() {
        return imageOriginal;
    }
}
