/*
 * Holds one competition and season as Gson reads them from the JSON keys in the annotations, with
 * its list of teams and a visibility flag, and lets the whole object travel in an Android Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, so any
 * field that is added or moved must change both methods together.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompetitionInfo implements Parcelable {
    @SerializedName("competitionId")
    private long competitionId;
    @SerializedName("competitionName")
    private String competitionName;
    @SerializedName("seasonId")
    private long seasonId;
    @SerializedName("seasonName")
    private String seasonName;
    @SerializedName("teams")
    private List<TeamInfo> teams;
    @SerializedName("insightsSectionVisible")
    private boolean insightsSectionVisible;

    public CompetitionInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; reading one value out of order
     * would shift every later field and mix long, string and byte data.
     */
    public CompetitionInfo(Parcel in) {
        competitionId = in.readLong();
        competitionName = in.readString();
        seasonId = in.readLong();
        seasonName = in.readString();
        // Builds a fresh ArrayList of TeamInfo through its CREATOR, matching writeTypedList below;
        // a null list written there reads back as null.
        teams = in.createTypedArrayList(TeamInfo.CREATOR);
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        insightsSectionVisible = in.readByte() != 0;
    }

    public static final Creator<CompetitionInfo> CREATOR = new Creator<CompetitionInfo>() {
        @Override
        public CompetitionInfo createFromParcel(Parcel in) {
            return new CompetitionInfo(in);
        }

        @Override
        public CompetitionInfo[] newArray(int size) {
            return new CompetitionInfo[size];
        }
    };

    public long getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public List<TeamInfo> getTeams() {
        return teams;
    }

    public boolean isInsightsSectionVisible() {
        return insightsSectionVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(competitionId);
        dest.writeString(competitionName);
        dest.writeLong(seasonId);
        dest.writeString(seasonName);
        dest.writeTypedList(teams);
        dest.writeByte((byte) (insightsSectionVisible ? 1 : 0));
    }
}
