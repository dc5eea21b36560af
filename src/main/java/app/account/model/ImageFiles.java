/*
 * Gson model for one image stored in several sizes plus its file name. Only the original-size
 * reference has an accessor; the others are filled by parsing but not read here.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

public class ImageFiles {

    @SerializedName("imageLarge")
    private String imageLarge;

    @SerializedName("imageMedium")
    private String imageMedium;

    @SerializedName("imageOriginal")
    private String imageOriginal;

    @SerializedName("imageSmall")
    private String imageSmall;

    @SerializedName("filename")
    private String filename;

    public ImageFiles() {
    }


    public String getImageOriginal() {
        return imageOriginal;
    }
}
