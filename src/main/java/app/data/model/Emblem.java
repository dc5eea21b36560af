/*
 * Pairs a stat category with an image URL, filled by Gson, and parcels the category by its enum
 * constant name so that valueOf can restore it.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.StatCategory;

import com.google.gson.annotations.SerializedName;

public class Emblem implements Parcelable {
    @SerializedName("type")
    private StatCategory type;
    @SerializedName("url")
    private String url;

    public Emblem() {
    }

    /**
     * Private, so Parcels are read back only through CREATOR below.
     */
    private Emblem(Parcel in) {
        String typeName = in.readString();
        // A null name restores a null type; any other name must match a StatCategory constant
        // exactly, or valueOf throws IllegalArgumentException.
        type = typeName == null ? null : StatCategory.valueOf(typeName);
        url = in.readString();
    }

    public StatCategory getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public static final Creator<Emblem> CREATOR = new Creator<Emblem>() {
        @Override
        public Emblem createFromParcel(Parcel in) {
            return new Emblem(in);
        }

        @Override
        public Emblem[] newArray(int size) {
            return new Emblem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type's name() is written, or null when type is null. The order must match the
        // Parcel constructor.
        dest.writeString(type == null ? null : type.name());
        dest.writeString(url);
    }
}
