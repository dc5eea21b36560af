/*
 * Gson-serialized team-filter selection: the league, chosen point types and selected teams.
 */
package app.analytics.payload.filterteams;

import app.analytics.payload.LeagueEventData;
import app.analytics.payload.TeamRef;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterTeamsPayload {

    @SerializedName("league")
    private LeagueEventData league;

    @SerializedName("selectedPointTypes")
    private List<String> selectedPointTypes;

    @SerializedName("selectedTeams")
    private List<TeamRef> selectedTeams;

    public FilterTeamsPayload() {
    }

    /**
     * Lists are kept as passed, not copied, so the caller still owns them; under Gson's defaults a
     * null list leaves its key out.
     */
    public FilterTeamsPayload(LeagueEventData league, List<String> selectedPointTypes, List<TeamRef> selectedTeams) {
        this.league = league;
        this.selectedPointTypes = selectedPointTypes;
        this.selectedTeams = selectedTeams;
    }
}
