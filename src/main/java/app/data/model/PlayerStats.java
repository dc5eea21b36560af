/*
 * Holds a player's stat line, an overall PointValue plus per-category point lists in raw and
 * per-minute forms, and turns it into one rating for a PositionFilter. computeRating reads the
 * filter's category checks and its limited flag to choose between per-minute numbers and raw ones.
 * The object travels in a Parcel whose read and write orders must stay identical, with position
 * stored as an ordinal or -1.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.PlayerPosition;
import app.model.enums.StatCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerStats implements Parcelable {
    @SerializedName("rank")
    private int rank;
    @SerializedName("playerId")
    private long playerId;
    @SerializedName("teamId")
    private long teamId;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("point")
    private PointValue point;
    @SerializedName("points")
    private List<PointValue> points;
    @SerializedName("pointsPerMinute")
    private List<PointValue> pointsPerMinute;
    @SerializedName("replaced")
    private boolean replaced;
    @SerializedName("position")
    private PlayerPosition position;
    @SerializedName("totalPointPerMinute")
    private double totalPointPerMinute;

    /**
     * Public and set directly by callers rather than through a setter; it is written last in the
     * Parcel, and a null value comes back as null.
     */
    public String extraInfo;

    public PlayerStats() {
    }

    public PlayerStats(Parcel in) {
        rank = in.readInt();
        playerId = in.readLong();
        teamId = in.readLong();
        name = in.readString();
        imageUrl = in.readString();
        // The nested PointValue is read with its own class loader; a null point written by
        // writeParcelable reads back as null, which getPoint then masks.
        point = in.readParcelable(PointValue.class.getClassLoader());
        replaced = in.readByte() != 0;
        points = in.createTypedArrayList(PointValue.CREATOR);
        pointsPerMinute = in.createTypedArrayList(PointValue.CREATOR);
        int tmpPosition = in.readInt();
        // -1 restores a null position; other values index PlayerPosition.values(), so the enum
        // order must not change between write and read.
        position = tmpPosition == -1 ? null : PlayerPosition.values()[tmpPosition];
        totalPointPerMinute = in.readDouble();
        extraInfo = in.readString();
    }

    public static final Creator<PlayerStats> CREATOR = new Creator<PlayerStats>() {
        @Override
        public PlayerStats createFromParcel(Parcel in) {
            return new PlayerStats(in);
        }

        @Override
        public PlayerStats[] newArray(int size) {
            return new PlayerStats[size];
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

    public PointValue getPoint() {
        // Never returns null: a missing point yields a new empty PointValue on every call, so
        // changes made to that object are not kept here.
        return point != null ? point : new PointValue();
    }

    // With every category selected the overall point (or per-minute total) is used;
    // otherwise the points of the selected categories are summed.
    public float computeRating(PositionFilter filter) {
        // When the filter covers every category, the precomputed totals are used instead of
        // summing the lists.
        if (filter.hasAllTypes()) {
            // limited picks the per-minute figure; totalPointPerMinute is a double and is narrowed
            // to float here.
            if (filter.limited) {
                return (float) totalPointPerMinute;
            } else {
                // Without a point value the rating is 0 rather than an error.
                return point == null ? 0 : point.getValue();
            }
        } else {
            // Each checked category adds PointValue.sum over the list chosen by limited; e.g. with
            // only attack and shot checked and limited false, the result is the ATTACK sum plus
            // the SHOT sum from points. With no category checked the rating stays 0.
            float total = 0;
            if (filter.hasAttack()) {
                total += PointValue.sum(filter.limited ? pointsPerMinute : points, StatCategory.ATTACK);
            }
            if (filter.hasShot()) {
                total += PointValue.sum(filter.limited ? pointsPerMinute : points, StatCategory.SHOT);
            }
            if (filter.hasDefence()) {
                total += PointValue.sum(filter.limited ? pointsPerMinute : points, StatCategory.DEFENCE);
            }
            if (filter.hasOffTheBall()) {
                total += PointValue.sum(filter.limited ? pointsPerMinute : points, StatCategory.OFF_THE_BALL);
            }
            if (filter.hasLove()) {
                total += PointValue.sum(filter.limited ? pointsPerMinute : points, StatCategory.LOVE);
            }
            return total;
        }
    }

    public List<PointValue> getPoints() {
        return points;
    }

    public List<PointValue> getPointsPerMinute() {
        return pointsPerMinute;
    }

    public long getTeamId() {
        return teamId;
    }

    public double getTotalPointPerMinute() {
        return totalPointPerMinute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeLong(playerId);
        dest.writeLong(teamId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeParcelable(point, flags);
        dest.writeByte((byte) (replaced ? 1 : 0));
        // Both lists use writeTypedList so the constructor can rebuild them with
        // PointValue.CREATOR; a null list comes back null.
        dest.writeTypedList(points);
        dest.writeTypedList(pointsPerMinute);
        // Position goes as ordinal or -1, matching the check in the Parcel constructor.
        dest.writeInt(position == null ? -1 : position.ordinal());
        dest.writeDouble(totalPointPerMinute);
        dest.writeString(extraInfo);
    }
}
