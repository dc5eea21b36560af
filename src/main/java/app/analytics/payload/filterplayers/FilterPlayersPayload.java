/*
 * Gson-serialized player-filter selection: the league, chosen point types, positions and teams,
 * and the perMinute flag. It has the same fields as FilterTeamsPayload plus positions and
 * perMinute.
 */
package app.analytics.payload.filterplayers;

import app.analytics.payload.LeagueEventData;
import app.analytics.payload.TeamRef;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterPlayersPayload {

    @SerializedName("league")
    private LeagueEventData league;

    @SerializedName("selectedPointTypes")
    private List<String> selectedPointTypes;

    @SerializedName("selectedPositions")
    private List<String> selectedPositions;

    @SerializedName("selectedTeams")
    private List<TeamRef> selectedTeams;

    @SerializedName("perMinute")
    private boolean perMinute;

    public FilterPlayersPayload() {
    }

    /**
     * Lists are stored by reference, not copied, so changes the caller makes to them before
     * serialization show up in the JSON.
     */
    public FilterPlayersPayload(LeagueEventData league, List<String> selectedPointTypes, List<String> selectedPositions, List<TeamRef> selectedTeams, boolean perMinute) {
        this.league = league;
        this.selectedPointTypes = selectedPointTypes;
        this.selectedPositions = selectedPositions;
        this.selectedTeams = selectedTeams;
        this.perMinute = perMinute;
    }
}
