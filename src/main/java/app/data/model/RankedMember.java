/*
 * A member's place in a ranking: user id, name, a double point score, the integer rank, an avatar
 * URL and an availableToChoice flag that no getter exposes. Its one declared constructor reads a
 * Parcel, and writeToParcel must write the same six values in the same order.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RankedMember implements Parcelable {
    @SerializedName("userId")
    private long userId;
    @SerializedName("username")
    private String username;
    @SerializedName("point")
    private double point;
    @SerializedName("rank")
    private int rank;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("availableToChoice")
    private boolean availableToChoice;

    /**
     * Fields come off the Parcel in the order writeToParcel puts them: long, string, double, int,
     * string, byte.
     */
    public RankedMember( Parcel in) {
        userId = in.readLong();
        username = in.readString();
        point = in.readDouble();
        rank = in.readInt();
        imageUrl = in.readString();
        // The flag is true only for a byte of exactly 1, which is what writeToParcel writes for
        // true; any other byte reads as false.
        availableToChoice = in.readByte() == 1;
    }

    public static final Creator<RankedMember> CREATOR = new Creator<RankedMember>() {
        @Override
        public RankedMember createFromParcel(Parcel in) {
            return new RankedMember(in);
        }

        @Override
        public RankedMember[] newArray(int size) {
            return new RankedMember[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPoint() {
        return point;
    }

    public int getRank() {
        return rank;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(username);
        dest.writeDouble(point);
        dest.writeInt(rank);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (availableToChoice ? 1 : 0));
    }
}
