/*
 * A user's choice of player at a given match minute, parsed from JSON and passed as a Parcelable.
 * The active flag starts false, is set true by ofMinute, and is carried through the Parcel as a
 * single byte.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerSelection implements Parcelable {
    @SerializedName("userId") private long userId;
    @SerializedName("selectedPlayer") public PlayerStats selectedPlayer;
    @SerializedName("teamId") private long teamId;
    @SerializedName("selectedAt") private long selectedAt;
    @SerializedName("minute") private long minute;
    public boolean active = false;

    /**
     * Builds a placeholder selection that is active and has only the minute set; user, team,
     * selectedAt and selectedPlayer stay at 0 or null.
     */
    public static PlayerSelection ofMinute(long minute) {
        PlayerSelection selection = new PlayerSelection();
        selection.active = true;
        selection.minute = minute;
        return selection;
    }

    public long getMinute() {
        return minute;
    }

    public long getUserId() {
        return userId;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly: four longs, then the nested
     * selectedPlayer, then the active byte.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(userId);
        parcel.writeLong(teamId);
        parcel.writeLong(selectedAt);
        parcel.writeLong(minute);
        parcel.writeParcelable(selectedPlayer, flags);
        parcel.writeByte((byte) (active ? 1 : 0));
    }

    public static final Creator<PlayerSelection> CREATOR = new Creator<PlayerSelection>() {
        @Override public PlayerSelection createFromParcel(Parcel in) {
            return new PlayerSelection(in);
        }

        @Override public PlayerSelection[] newArray(int size) {
            return new PlayerSelection[size];
        }
    };

    public PlayerSelection() {}

    public PlayerSelection(Parcel parcel) {
        userId = parcel.readLong();
        teamId = parcel.readLong();
        selectedAt = parcel.readLong();
        minute = parcel.readLong();
        selectedPlayer = parcel.readParcelable(PlayerStats.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel only writes 0 or 1.
        active = parcel.readByte() != 0;
    }
}
