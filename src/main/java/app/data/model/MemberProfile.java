/*
 * Describes a member as Gson reads it from JSON: user id, name, avatar URL, a float point total
 * and a team id, all able to travel in a Parcel. The Parcel constructor and writeToParcel must
 * list the five fields in the same order and with the same primitive types.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberProfile implements Parcelable {
    @SerializedName("userId")
    private long userId;
    @SerializedName("username")
    private String username;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("point")
    private float point;
    @SerializedName("teamId")
    private long teamId;

    public MemberProfile() {
    }

    /**
     * Reads long, string, string, float, long; teamId is restored here although no getter exposes
     * it.
     */
    public MemberProfile(Parcel in) {
        userId = in.readLong();
        username = in.readString();
        imageUrl = in.readString();
        // The point stays a float in both directions, so a JSON value with more precision than a
        // float holds is already rounded when Gson fills the field.
        point = in.readFloat();
        teamId = in.readLong();
    }

    public static final Creator<MemberProfile> CREATOR = new Creator<MemberProfile>() {
        @Override
        public MemberProfile createFromParcel(Parcel in) {
            return new MemberProfile(in);
        }

        @Override
        public MemberProfile[] newArray(int size) {
            return new MemberProfile[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public float getPoint() {
        return point;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(username);
        dest.writeString(imageUrl);
        dest.writeFloat(point);
        dest.writeLong(teamId);
    }
}
