/*
 * Match data filled in by Gson. Each private field is bound to a JSON key through @SerializedName.
 * Getters expose the fields, and only the invites count and the selected player can be set.
 * Equality and hashing use matchId alone, so instances for the same match act as one key in sets
 * and maps, whatever their other fields. getCompetitionDisplayName maps raw competition names onto
 * league names held in the app's string resources.
 */
package f.h.a.a.c.c.a.models;

import android.content.res.Resources;

import app.data.model.PlayerSummary;
import app.data.model.TeamInfo;

import com.google.gson.annotations.SerializedName;
import com.quanotec.R;

public class MatchInfo {
    @SerializedName("matchId")
    private long matchId;
    @SerializedName("scheduledStartDate")
    private long scheduledStartDate;
    @SerializedName("homeTeam")
    private TeamInfo homeTeam;
    @SerializedName("awayTeam")
    private TeamInfo awayTeam;
    @SerializedName("minute")
    private int minute;
    @SerializedName("competitionId")
    private long competitionId;
    @SerializedName("competitionName")
    private String competitionName;
    @SerializedName("selectedPlayer")
    private PlayerSummary selectedPlayer;
    @SerializedName("seasonId")
    private long seasonId;
    @SerializedName("seasonName")
    private String seasonName;
    @SerializedName("fanGameOneOnOneInvitesCount")
    private int fanGameOneOnOneInvitesCount;
    /**
     * The JSON key isHalfTime fills halfTime, which is read back through isHalfTime().
     */
    @SerializedName("isHalfTime")
    private boolean halfTime;
    @SerializedName("leagueOrder")
    private int leagueOrder;
    @SerializedName("insightsSectionVisible")
    private boolean insightsSectionVisible;


    public TeamInfo getAwayTeam() {
        return awayTeam;
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    // Replaces a competition name containing a known league name with that localised league name.
    public String getCompetitionDisplayName(Resources resources) {
        // The containment check ignores case, using the default locale, and competitionName must
        // be non-null or this throws. The allswenskan string is tested first, so a name that
        // contains both league strings returns that one.
        if (competitionName.toLowerCase().contains(resources.getString(R.string.allswenskan).toLowerCase())) {
            return resources.getString(R.string.allswenskan);
        } else if (competitionName.toLowerCase().contains(resources.getString(R.string.premier_league).toLowerCase())) {
            return resources.getString(R.string.premier_league);
        } else {
            // A name that matches neither league is returned unchanged.
            return competitionName;
        }
    }

    public TeamInfo getHomeTeam() {
        return homeTeam;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps subclass instances from equalling this class.
        if (o == null || getClass() != o.getClass()) return false;
        MatchInfo matchInfo = (MatchInfo) o;
        return matchId == matchInfo.matchId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does, so hashCode agrees with
        // equals on matchId.
        return (int) (matchId ^ (matchId >>> 32));
    }

    public int getLeagueOrder() { return leagueOrder; }

    public long getMatchId() {
        return matchId;
    }

    public int getMinute() {
        return minute;
    }

    public int getFanGameOneOnOneInvitesCount() {
        return fanGameOneOnOneInvitesCount;
    }

    public long getScheduledStartDate() {
        return scheduledStartDate;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public PlayerSummary getSelectedPlayer() {
        return selectedPlayer;
    }

    public boolean isHalfTime() {
        return halfTime;
    }

    public boolean isInsightsSectionVisible() { return insightsSectionVisible; }

    /**
     * These two setters are the only way to change a MatchInfo after Gson fills it.
     */
    public void setFanGameOneOnOneInvitesCount(int count) {
        this.fanGameOneOnOneInvitesCount = count;
    }

    public void setSelectedPlayer(PlayerSummary selectedPlayer) { this.selectedPlayer = selectedPlayer; }
}
