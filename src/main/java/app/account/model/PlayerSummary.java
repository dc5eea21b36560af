/*
 * Gson-mapped per-player summary of a match, with points, emblems, stories and both teams' labels
 * and scores, that can also be parceled between Android components. getScoreText builds a one-line
 * score from the best available team label on each side. getTotalPoints sums the point entries.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package app.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.model.Emblem;
import app.data.model.MatchEvent;
import app.data.model.PointValue;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class PlayerSummary implements Parcelable {

    @SerializedName("playerId")
    private String playerId;

    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("points")
    private List<PointValue> points;

    @SerializedName("views")
    private List<Emblem> views;

    @SerializedName("stories")
    private List<MatchEvent> stories;

    /**
     * Team labels default to empty strings, so getScoreText falls through to the next label rather
     * than printing null when the JSON omits a key.
     */
    @SerializedName("awayTeamAbbr")
    private String awayTeamAbbr = "";

    @SerializedName("awayTeamLargeAbbr")
    private String awayTeamLargeAbbr = "";

    @SerializedName("awayTeamName")
    private String awayTeamName = "";

    @SerializedName("awayTeamScore")
    private int awayTeamScore;

    @SerializedName("biggestPoint")
    private float biggestPoint;

    @SerializedName("homeTeamAbbr")
    private String homeTeamAbbr = "";

    @SerializedName("homeTeamLargeAbbr")
    private String homeTeamLargeAbbr = "";

    @SerializedName("homeTeamName")
    private String homeTeamName = "";

    @SerializedName("homeTeamScore")
    private int homeTeamScore;

    @SerializedName("rank")
    private int rank;

    public PlayerSummary() {
    }

    public float getBiggestPoint() {
        return biggestPoint;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public List<PointValue> getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public List<MatchEvent> getStories() {
        return stories;
    }

    /**
     * For each side it picks the large abbreviation if non-empty, else the abbreviation if
     * non-empty, else the team name. Example: an empty home large abbreviation, home abbreviation
     * HOM, score 2 to 1 and away large abbreviation AWY give "HOM 2-1 AWY". The default locale
     * formats the numbers, so the digits follow the device's numbering system.
     */
    public String getScoreText() {
        return String.format(Locale.getDefault(), "%s %d-%d %s",
                homeTeamLargeAbbr != null && !homeTeamLargeAbbr.isEmpty() ? homeTeamLargeAbbr : (homeTeamAbbr != null && !homeTeamAbbr.isEmpty() ? homeTeamAbbr : homeTeamName),
                homeTeamScore, awayTeamScore,
                awayTeamLargeAbbr != null && !awayTeamLargeAbbr.isEmpty() ? awayTeamLargeAbbr : (awayTeamAbbr != null && !awayTeamAbbr.isEmpty() ? awayTeamAbbr : awayTeamName));
    }

    /**
     * Adds every PointValue in points; an empty list gives 0, and points must be non-null.
     */
    public float getTotalPoints() {
        float total = 0;
        for (PointValue value : points) {
            total += value.getValue();
        }
        return total;
    }

    public List<Emblem> getViews() {
        return views;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in this order, with the three lists written as typed lists. The Parcel
        // constructor reads them back in the same order, so adding or moving a field needs the
        // same change in both places.
        dest.writeString(this.playerId);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeTypedList(this.points);
        dest.writeTypedList(this.views);
        dest.writeTypedList(this.stories);
        dest.writeString(this.awayTeamAbbr);
        dest.writeString(this.awayTeamLargeAbbr);
        dest.writeString(this.awayTeamName);
        dest.writeInt(this.awayTeamScore);
        dest.writeFloat(this.biggestPoint);
        dest.writeString(this.homeTeamAbbr);
        dest.writeString(this.homeTeamLargeAbbr);
        dest.writeString(this.homeTeamName);
        dest.writeInt(this.homeTeamScore);
        dest.writeInt(this.rank);
    }

    public PlayerSummary(Parcel in) {
        this.playerId = in.readString();
        this.name = in.readString();
        this.imageUrl = in.readString();
        // Each list is rebuilt with its element type's CREATOR; a null list written by
        // writeTypedList comes back as null.
        this.points = in.createTypedArrayList(PointValue.CREATOR);
        this.views = in.createTypedArrayList(Emblem.CREATOR);
        this.stories = in.createTypedArrayList(MatchEvent.CREATOR);
        this.awayTeamAbbr = in.readString();
        this.awayTeamLargeAbbr = in.readString();
        this.awayTeamName = in.readString();
        this.awayTeamScore = in.readInt();
        this.biggestPoint = in.readFloat();
        this.homeTeamAbbr = in.readString();
        this.homeTeamLargeAbbr = in.readString();
        this.homeTeamName = in.readString();
        this.homeTeamScore = in.readInt();
        this.rank = in.readInt();
    }

    public static final Creator<PlayerSummary> CREATOR = new Creator<PlayerSummary>() {
        @Override
        public PlayerSummary createFromParcel(Parcel source) {
            return new PlayerSummary(source);
        }

        @Override
        public PlayerSummary[] newArray(int size) {
            return new PlayerSummary[size];
        }
    };
}
