/*
 * Lighter match record that Gson fills from JSON and that Android can pass between components as a
 * Parcel. The parcel form writes eight values, the two teams as nested Parcelables, and the Parcel
 * constructor reads them back in the same order. It does not override equals or hashCode, so
 * comparisons fall back to object identity.
 */
package f.h.a.a.c.c.a.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.model.TeamInfo;

import com.google.gson.annotations.SerializedName;

public class MatchSummary implements Parcelable {
    public static final Parcelable.Creator<MatchSummary> CREATOR = new Parcelable.Creator<MatchSummary>() {
        public MatchSummary createFromParcel(Parcel in) {
            return new MatchSummary(in);
        }

        public MatchSummary[] newArray(int size) {
            return new MatchSummary[size];
        }
    };
    @SerializedName("matchId")
    private long matchId;
    @SerializedName("scheduledStartDate")
    private long scheduledStartDate;
    @SerializedName("awayTeam")
    private TeamInfo awayTeam;
    @SerializedName("homeTeam")
    private TeamInfo homeTeam;
    @SerializedName("competitionId")
    private long competitionId;
    @SerializedName("seasonId")
    private long seasonId;
    @SerializedName("competitionName")
    private String competitionName;
    @SerializedName("insightsSectionVisible")
    private boolean insightsSectionVisible;

    /**
     * Leaves all fields at their defaults: ids and date 0, teams and name null, insights flag
     * false.
     */
    public MatchSummary() {
    }

    public TeamInfo getAwayTeam() {
        return awayTeam;
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public TeamInfo getHomeTeam() {
        return homeTeam;
    }

    public long getMatchId() {
        return matchId;
    }

    public long getScheduledStartDate() {
        return scheduledStartDate;
    }

    public long getSeasonId() { return seasonId; }

    public boolean isInsightsSectionVisible() { return  insightsSectionVisible; }

    public int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags){
        dest.writeLong(this.matchId);
        dest.writeLong(this.scheduledStartDate);
        // Away is written before home; a null team is written as a null marker and read back as
        // null.
        dest.writeParcelable(this.awayTeam, flags);
        dest.writeParcelable(this.homeTeam, flags);
        dest.writeLong(this.competitionId);
        dest.writeLong(this.seasonId);
        dest.writeString(this.competitionName);
        dest.writeByte((byte) (this.insightsSectionVisible ? 1 : 0));
    }

    public MatchSummary(Parcel in){
        this.matchId = in.readLong();
        this.scheduledStartDate = in.readLong();
        // TeamInfo's class loader lets readParcelable find its CREATOR. Away is read before home,
        // matching the write order.
        this.awayTeam = in.readParcelable(TeamInfo.class.getClassLoader());
        this.homeTeam = in.readParcelable(TeamInfo.class.getClassLoader());
        this.competitionId = in.readLong();
        this.seasonId = in.readLong();
        this.competitionName = in.readString();
        // Any non-zero byte reads back as true.
        this.insightsSectionVisible = in.readByte() != 0;
    }
}
