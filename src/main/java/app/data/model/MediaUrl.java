/*
 * Holds a media URL and its format string, filled by Gson and carried across components as a
 * Parcel; only the URL has a getter.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaUrl implements Parcelable {
    @SerializedName("url")
    private String url;
    @SerializedName("format")
    private String format;

    public MediaUrl() {
    }

    /**
     * Reads url then format, the same order writeToParcel writes them; swapping either side would
     * silently exchange the two strings.
     */
    public MediaUrl(Parcel in) {
        url = in.readString();
        format = in.readString();
    }

    public static final Creator<MediaUrl> CREATOR = new Creator<MediaUrl>() {
        @Override
        public MediaUrl createFromParcel(Parcel in) {
            return new MediaUrl(in);
        }

        @Override
        public MediaUrl[] newArray(int size) {
            return new MediaUrl[size];
        }
    };

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(format);
    }
}
