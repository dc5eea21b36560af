/*
 * Gson body listing the team ids chosen in one competition and season; callers set both ids, then
 * add team ids to the list returned by getTeams.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompetitionTeamsRequest {
    @SerializedName("competitionId")
    private long competitionId;
    @SerializedName("seasonId")
    private long seasonId;
    @SerializedName("teams")
    private List<Long> teams;

    public CompetitionTeamsRequest() {
        // Because the list starts empty rather than null, callers can append to it at once, and
        // Gson sends [] instead of leaving the key out.
        this.teams = new ArrayList<>();
    }

    public List<Long> getTeams() {
        return teams;
    }

    public void setCompetitionId(long competitionId) {
        this.competitionId = competitionId;
    }

    public void setSeasonId(long seasonId) {
        this.seasonId = seasonId;
    }
}
