/*
 * Lightweight player identity of id, name, image and team that can be built directly, by Gson or
 * from a Parcel. writeToParcel and the Parcel constructor both use the order playerId, name,
 * imageUrl, teamId and must keep it.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerSummary implements Parcelable {
    @SerializedName("playerId")
    private long playerId;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("teamId")
    private long teamId;

    /**
     * Builds a summary from values the caller already has, with no checks on the arguments.
     */
    public PlayerSummary(long playerId, String name, String imageUrl, long teamId) {
        this.playerId = playerId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.teamId = teamId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public long getPlayerId() {
        return playerId;
    }

    public long getTeamId() {
        return teamId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeLong(playerId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeLong(teamId);
    }

    public static final Creator<PlayerSummary> CREATOR = new Creator<PlayerSummary>() {
        @Override
        public PlayerSummary createFromParcel(Parcel in) {
            return new PlayerSummary(in);
        }

        @Override
        public PlayerSummary[] newArray(int size) {
            return new PlayerSummary[size];
        }
    };

    /**
     * Leaves the ids at 0 and the strings null, ready for Gson to set the fields.
     */
    public PlayerSummary() {
    }

    /**
     * Reads the four values in writeToParcel's order; CREATOR above calls this constructor.
     */
    public PlayerSummary(Parcel in) {
        playerId = in.readLong();
        name = in.readString();
        imageUrl = in.readString();
        teamId = in.readLong();
    }
}
