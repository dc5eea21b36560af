/*
 * Represents a player with id, name, image, position and team as Gson reads them, plus a selected
 * flag that setSelected can change. Two players count as equal when playerId and teamId both
 * match, so hash-based collections treat the same player in a different selection state as one
 * entry. Parceling stores the position by its ordinal, or -1 for none.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.PlayerPosition;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Player implements Parcelable {
    @SerializedName("playerId")
    private long playerId;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("position")
    private PlayerPosition position;
    @SerializedName("teamId")
    private long teamId;
    @SerializedName("selected")
    private boolean selected;

    public Player() {
    }

    public Player(Parcel in) {
        playerId = in.readLong();
        name = in.readString();
        imageUrl = in.readString();
        // -1 marks a null position; any other int indexes PlayerPosition.values(), so the enum
        // order must be the same when read as when written, or a different position or an
        // ArrayIndexOutOfBoundsException results.
        int tmpPosition = in.readInt();
        position = tmpPosition == -1 ? null : PlayerPosition.values()[tmpPosition];
        selected = in.readByte() != 0;
        teamId = in.readLong();
    }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public long getPlayerId() {
        return playerId;
    }

    public PlayerPosition getPosition() {
        return position;
    }

    public long getTeamId() {
        return teamId;
    }

    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Player player = (Player) o;
        // Name, image, position and selected are ignored, so two Players with playerId 7 and
        // teamId 3 are equal even when only one of them is selected.
        return playerId == player.playerId &&
                teamId == player.teamId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int hashCode() {
        // Hashes the same two ids that equals compares, keeping equal players in the same hash
        // bucket.
        return Objects.hash(playerId, teamId);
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
        // Mirrors the constructor: position as ordinal or -1, then selected as one byte, then
        // teamId last.
        dest.writeInt(position == null ? -1 : position.ordinal());
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(teamId);
    }
}
