/*
 * Gson-serialized description of the match a challenge refers to: match id, scheduled start, both
 * team names, and its competition and season. Competition and season use the same keys as
 * LeagueEventData but sit flat here rather than nested.
 */
package app.analytics.payload.challenge;

import com.google.gson.annotations.SerializedName;

public class ChallengeMatch {

    @SerializedName("matchId")
    private long matchId;

    @SerializedName("scheduledStartDate")
    private long scheduledStartDate;

    @SerializedName("homeTeamName")
    private String homeTeamName;

    @SerializedName("awayTeamName")
    private String awayTeamName;

    @SerializedName("seasonId")
    private long seasonId;

    @SerializedName("competitionId")
    private long competitionId;

    @SerializedName("competitionName")
    private String competitionName;

    public ChallengeMatch() {
    }

    /**
     * Teams are passed by name only, with no team ids.
     */
    public ChallengeMatch(long matchId, long scheduledStartDate, String homeTeamName, String awayTeamName, long seasonId, long competitionId, String competitionName) {
        this.matchId = matchId;
        this.scheduledStartDate = scheduledStartDate;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.seasonId = seasonId;
        this.competitionId = competitionId;
        this.competitionName = competitionName;
    }
}
