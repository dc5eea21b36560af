/*
 * Carries four image URLs of different sizes for one picture, filled by Gson from the annotated
 * keys and passed between components as a Parcel. Of the four, imageOriginal alone is exposed
 * through a getter.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageSet implements Parcelable {
    @SerializedName("imageOriginal")
    private String imageOriginal;
    @SerializedName("imageLarge")
    private String imageLarge;
    @SerializedName("imageMedium")
    private String imageMedium;
    @SerializedName("imageSmall")
    private String imageSmall;

    public ImageSet() {
    }

    /**
     * Reads original, small, medium, large, which is not the order the fields are declared in but
     * is exactly the order writeToParcel uses, so the two must stay in step.
     */
    public ImageSet(Parcel in) {
        imageOriginal = in.readString();
        imageSmall = in.readString();
        imageMedium = in.readString();
        imageLarge = in.readString();
    }

    public static final Creator<ImageSet> CREATOR = new Creator<ImageSet>() {
        @Override
        public ImageSet createFromParcel(Parcel in) {
            return new ImageSet(in);
        }

        @Override
        public ImageSet[] newArray(int size) {
            return new ImageSet[size];
        }
    };

    public String getImageOriginal() {
        return imageOriginal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageOriginal);
        dest.writeString(imageSmall);
        dest.writeString(imageMedium);
        dest.writeString(imageLarge);
    }
}
