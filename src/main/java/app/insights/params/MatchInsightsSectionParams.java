/*
 * Holds competition and season ids plus the match insights section visibility flag, built from a
 * Parcel, a Bundle or a string Map. The Parcel constructor reads two longs and a byte in the same
 * order writeToParcel writes them, so both must change together.
 */
package app.insights.params;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class MatchInsightsSectionParams implements Parcelable {

    public long competitionId;
    public long seasonId;
    public boolean matchInsightsSectionVisible;

    public static final Creator<MatchInsightsSectionParams> CREATOR
            = new Creator<MatchInsightsSectionParams>() {
        @Override
        public MatchInsightsSectionParams createFromParcel(Parcel source) {
            return new MatchInsightsSectionParams(source);
        }
        @Override
        public MatchInsightsSectionParams[] newArray(int size) {
            return new MatchInsightsSectionParams[size];
        }
    };

    public MatchInsightsSectionParams(Parcel in) {
        this.competitionId = in.readLong();
        this.seasonId = in.readLong();
        this.matchInsightsSectionVisible = in.readByte() != 0;
    }

    /**
     * Ids must be decimal strings; a missing or non-numeric value makes Long.parseLong throw
     * NumberFormatException.
     */
    public MatchInsightsSectionParams(Bundle params) {
        this.competitionId = Long.parseLong(params.getString("competitionId"));
        this.seasonId = Long.parseLong(params.getString("seasonId"));
        // Only "true", ignoring case, sets the flag; absent or other text gives false.
        this.matchInsightsSectionVisible = Boolean.parseBoolean(params.getString("matchInsightsSectionVisible"));
    }

    /**
     * Map input uses the same keys and parsing as the Bundle constructor.
     */
    public MatchInsightsSectionParams(Map<String, String> params) {
        this.competitionId = Long.parseLong(params.get("competitionId"));
        this.seasonId = Long.parseLong(params.get("seasonId"));
        this.matchInsightsSectionVisible = Boolean.parseBoolean(params.get("matchInsightsSectionVisible"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.competitionId);
        dest.writeLong(this.seasonId);
        dest.writeByte(this.matchInsightsSectionVisible ? (byte) 1 : (byte) 0);
    }
}
