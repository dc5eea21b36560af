/*
 * Carries the parameters of a match insights details screen, built from a Parcel, a Bundle of
 * strings or a string Map. A Parcel has no keys, so the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. The Bundle and Map constructors read the same keys
 * and parse numbers and the flag from text.
 */
package app.insights.params;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.MatchStateFilter;

import java.util.Map;

public class MatchInsightsDetailsParams implements Parcelable {
    public long matchId;
    public long homeTeamId;
    public long awayTeamId;
    public String homeTeamName;
    public String awayTeamName;
    public MatchStateFilter matchStatus;
    public long scheduledStartDate;
    public String competitionName;
    public long competitionId;
    public long seasonId;
    public boolean insightSectionVisible;

    /**
     * Android builds instances through this CREATOR when unparcelling, delegating to the Parcel
     * constructor.
     */
    public static final Creator<MatchInsightsDetailsParams> CREATOR
            = new Creator<MatchInsightsDetailsParams>() {
        @Override
        public MatchInsightsDetailsParams createFromParcel(Parcel source) {
            return new MatchInsightsDetailsParams(source);
        }
        @Override
        public MatchInsightsDetailsParams[] newArray(int size) {
            return new MatchInsightsDetailsParams[size];
        }
    };

    /**
     * Reads in write order: three longs, two strings, the status string, the start date, the
     * competition name, two longs, then one byte. Swapping any two reads shifts every later value.
     */
    public MatchInsightsDetailsParams(Parcel in) {
        this.matchId = in.readLong();
        this.homeTeamId = in.readLong();
        this.awayTeamId = in.readLong();
        this.homeTeamName = in.readString();
        this.awayTeamName = in.readString();
        this.matchStatus = MatchStateFilter.fromValue(in.readString());
        this.scheduledStartDate = in.readLong();
        this.competitionName = in.readString();
        this.competitionId = in.readLong();
        this.seasonId = in.readLong();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.insightSectionVisible = in.readByte() != 0;
    }

    /**
     * Each numeric key must hold a decimal string: a missing key yields null, and Long.parseLong
     * throws NumberFormatException on null or on text such as "12a".
     */
    public MatchInsightsDetailsParams(Bundle params) {
        this.matchId = Long.parseLong(params.getString("matchId"));
        this.homeTeamId = Long.parseLong(params.getString("homeTeamId"));
        this.awayTeamId = Long.parseLong(params.getString("awayTeamId"));
        this.homeTeamName = params.getString("homeTeamName");
        this.awayTeamName = params.getString("awayTeamName");
        this.matchStatus = MatchStateFilter.fromValue(params.getString("matchStatus"));
        this.scheduledStartDate = Long.parseLong(params.getString("scheduledStartDate"));
        this.competitionName = params.getString("competitionName");
        this.competitionId = Long.parseLong(params.getString("competitionId"));
        this.seasonId = Long.parseLong(params.getString("seasonId"));
        // Boolean.parseBoolean gives true only for "true" in any letter case; a missing key or any
        // other text gives false.
        this.insightSectionVisible = Boolean.parseBoolean(params.getString("insightSectionVisible"));
    }

    /**
     * Same keys and parsing as the Bundle constructor, so a missing numeric entry throws here too.
     */
    public MatchInsightsDetailsParams(Map<String, String> params) {
        this.matchId = Long.parseLong(params.get("matchId"));
        this.homeTeamId = Long.parseLong(params.get("homeTeamId"));
        this.awayTeamId = Long.parseLong(params.get("awayTeamId"));
        this.homeTeamName = params.get("homeTeamName");
        this.awayTeamName = params.get("awayTeamName");
        this.matchStatus = MatchStateFilter.fromValue(params.get("matchStatus"));
        this.scheduledStartDate = Long.parseLong(params.get("scheduledStartDate"));
        this.competitionName = params.get("competitionName");
        this.competitionId = Long.parseLong(params.get("competitionId"));
        this.seasonId = Long.parseLong(params.get("seasonId"));
        this.insightSectionVisible = Boolean.parseBoolean(params.get("insightSectionVisible"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.matchId);
        dest.writeLong(this.homeTeamId);
        dest.writeLong(this.awayTeamId);
        dest.writeString(this.homeTeamName);
        dest.writeString(this.awayTeamName);
        // the first string form of the status is what fromValue reads back
        dest.writeString(this.matchStatus.aliases[0]);
        dest.writeLong(this.scheduledStartDate);
        dest.writeString(this.competitionName);
        dest.writeLong(this.competitionId);
        dest.writeLong(this.seasonId);
        dest.writeByte(this.insightSectionVisible ? (byte) 1 : (byte) 0);
    }
}
