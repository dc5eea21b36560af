/*
 * A team's display data and standings figures, parsed from JSON by Gson and passed as a
 * Parcelable; TeamPointsSummary extends it. selected is the only field with a setter.
 * writeToParcel and the Parcel constructor share a fixed order of ten values, with selected
 * written as one byte after score, and both sides must keep that order.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeamInfo implements Parcelable {
    @SerializedName("teamId") private int teamId;
    @SerializedName("imageUrl") private String imageUrl;
    @SerializedName("name") private String name;
    @SerializedName("score") private int score;
    @SerializedName("standingsPoints") private int standingsPoints;
    @SerializedName("standingsGames") private int standingsGames;
    @SerializedName("standingsGoalDifference") private int standingsGoalDifference;
    @SerializedName("abbreviation") private String abbreviation;
    @SerializedName("largeAbbreviation") private String largeAbbreviation;
    @SerializedName("selected") private boolean selected;

    /**
     * Always builds a plain TeamInfo, so a TeamPointsSummary read back from a Parcel is a TeamInfo
     * without its points or total.
     */
    public static final Creator<TeamInfo> CREATOR = new Creator<TeamInfo>() {
        @Override public TeamInfo createFromParcel(Parcel in) {
            return new TeamInfo(in);
        }

        @Override public TeamInfo[] newArray(int size) {
            return new TeamInfo[size];
        }
    };

    public String getLargeAbbreviation() {
        return largeAbbreviation;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public boolean getSelected() {
        return selected;
    }

    public int getStandingsGames() {
        return standingsGames;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getTeamId() {
        return teamId;
    }

    /**
     * selected is the only field with a setter, and its value is kept across parceling.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(teamId);
        parcel.writeString(imageUrl);
        parcel.writeString(name);
        parcel.writeInt(score);
        // Written as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(abbreviation);
        parcel.writeString(largeAbbreviation);
        // standingsPoints and standingsGoalDifference are parceled, but this class has no getter
        // for them.
        parcel.writeInt(standingsPoints);
        parcel.writeInt(standingsGames);
        parcel.writeInt(standingsGoalDifference);
    }

    public TeamInfo() {}

    public TeamInfo(Parcel parcel) {
        teamId = parcel.readInt();
        imageUrl = parcel.readString();
        name = parcel.readString();
        score = parcel.readInt();
        selected = parcel.readByte() != 0;
        abbreviation = parcel.readString();
        largeAbbreviation = parcel.readString();
        standingsPoints = parcel.readInt();
        standingsGames = parcel.readInt();
        standingsGoalDifference = parcel.readInt();
    }

}
