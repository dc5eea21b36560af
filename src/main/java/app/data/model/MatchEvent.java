/*
 * One timeline event of a match, parsed from JSON by Gson and passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel stores no field names; adding or moving a field means changing both together. FilterType
 * is carried by its label and TimelineEventType by its ordinal, so the two enums are restored in
 * different ways.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.enums.FilterType;
import app.model.enums.TimelineEventType;

public class MatchEvent extends EmptyModel implements Parcelable {
    @SerializedName("period") private int period;
    @SerializedName("minute") private int minute;
    @SerializedName("second") private int second;
    @SerializedName("inserted") private long inserted;
    @SerializedName("updated") private long updated;
    @SerializedName("occurred") private long occurred;
    @SerializedName("type") private FilterType type;
    @SerializedName("point") private PointValue point;
    @SerializedName("description") private String description;
    @SerializedName("imageUrl") private String imageUrl;
    @SerializedName("players") private List<PlayerStats> players;
    @SerializedName("users") private List<RankedMember> users;
    @SerializedName("summaryType") private TimelineEventType summaryType;
    @SerializedName("summaryHomeTeamScore") private int summaryHomeTeamScore;
    @SerializedName("summaryAwayTeamScore") private int summaryAwayTeamScore;

    /**
     * Rebuilds events through the Parcel constructor; newArray only allocates an empty array of
     * the requested length.
     */
    public static final Creator<MatchEvent> CREATOR = new Creator<MatchEvent>() {
        @Override public MatchEvent createFromParcel(Parcel in) {
            return new MatchEvent(in);
        }

        @Override public MatchEvent[] newArray(int size) {
            return new MatchEvent[size];
        }
    };

    public int getSummaryAwayTeamScore() {
        return summaryAwayTeamScore;
    }

    public String getDescription() {
        return description;
    }

    public int getSummaryHomeTeamScore() {
        return summaryHomeTeamScore;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMinute() {
        return minute;
    }

    public long getOccurred() {
        return occurred;
    }

    public List<PlayerStats> getPlayers() {
        return players;
    }

    public PointValue getPoint() {
        return point;
    }

    public FilterType getType() {
        return type;
    }

    public List<RankedMember> getUsers() {
        return users;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(period);
        parcel.writeInt(minute);
        parcel.writeInt(second);
        parcel.writeLong(inserted);
        parcel.writeLong(updated);
        parcel.writeLong(occurred);
        // A null type is written as a null string; when read back, no label equals null, so type
        // comes back null.
        parcel.writeString(type == null ? null : type.label);
        // Nested values use their own writeToParcel; writeTypedList also records a null list,
        // which createTypedArrayList turns back into null.
        parcel.writeParcelable(point, flags);
        parcel.writeString(description);
        parcel.writeString(imageUrl);
        parcel.writeTypedList(players);
        parcel.writeTypedList(users);
        // -1 marks a missing summary type
        parcel.writeInt(summaryType == null ? -1 : summaryType.ordinal());
        parcel.writeInt(summaryHomeTeamScore);
        parcel.writeInt(summaryAwayTeamScore);
    }

    /**
     * No-arg constructor used by Gson and by callers building an empty event; every field keeps
     * its Java default.
     */
    public MatchEvent() {}

    public MatchEvent(Parcel parcel) {
        period = parcel.readInt();
        minute = parcel.readInt();
        second = parcel.readInt();
        inserted = parcel.readLong();
        updated = parcel.readLong();
        occurred = parcel.readLong();
        final String t = parcel.readString();
        // Linear search over the FilterType labels; a label with no match leaves type null rather
        // than throwing.
        for (FilterType f : FilterType.values()) {
            if (f.label.equals(t)) {
                type = f;
                break;
            }
        }
        // Read with PointValue's class loader so that the nested Parcelable class can be resolved.
        point = parcel.readParcelable(PointValue.class.getClassLoader());
        description = parcel.readString();
        imageUrl = parcel.readString();
        players = parcel.createTypedArrayList(PlayerStats.CREATOR);
        users = parcel.createTypedArrayList(RankedMember.CREATOR);
        int index = parcel.readInt();
        // Ordinals follow the declaration order of TimelineEventType, so reordering that enum
        // changes which value a parcel restores; -1 maps back to null.
        summaryType = index == -1 ? null : TimelineEventType.values()[index];
        summaryHomeTeamScore = parcel.readInt();
        summaryAwayTeamScore = parcel.readInt();
    }
}
