/*
 * Gson-mapped user entry for a selection list that can also be passed between Android components
 * as a Parcelable. Identity rests on userId alone, so equals and hashCode treat two entries with
 * the same id as one even if their name or selected flag differ. writeToParcel and the Parcel
 * constructor must keep one shared field order.
 */
package app.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ChoiceUser implements Parcelable {

    @SerializedName("availableToChoice")
    private boolean availableToChoice;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("userId")
    private long userId;

    @SerializedName("username")
    private String username;

    /**
     * Mutable selection flag. It is written to and restored from the parcel along with the mapped
     * fields, but equals and hashCode ignore it.
     */
    public boolean selected = false;

    public ChoiceUser() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAvailableToChoice() {
        return availableToChoice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChoiceUser that = (ChoiceUser) o;
        return userId == that.userId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is userId, username, imageUrl, availableToChoice, selected, which is not the
        // declaration order. The Parcel constructor reads in exactly this sequence, and any
        // mismatch would shift every later value.
        dest.writeLong(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.imageUrl);
        // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.availableToChoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public ChoiceUser(Parcel in) {
        this.userId = in.readLong();
        this.username = in.readString();
        this.imageUrl = in.readString();
        this.availableToChoice = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a parcel through the Parcel
     * constructor.
     */
    public static final Creator<ChoiceUser> CREATOR = new Creator<ChoiceUser>() {
        @Override
        public ChoiceUser createFromParcel(Parcel source) {
            return new ChoiceUser(source);
        }

        @Override
        public ChoiceUser[] newArray(int size) {
            return new ChoiceUser[size];
        }
    };
}
