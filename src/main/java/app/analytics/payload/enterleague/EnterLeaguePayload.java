/*
 * Nests the league identity under "league" as the data of an EnterLeagueEvent; under Gson's
 * defaults a null league is left out.
 */
package app.analytics.payload.enterleague;

import app.analytics.payload.LeagueEventData;

import com.google.gson.annotations.SerializedName;

public class EnterLeaguePayload {

    @SerializedName("league")
    private LeagueEventData league;

    public EnterLeaguePayload() {
    }

    public EnterLeaguePayload(LeagueEventData league) {
        this.league = league;
    }
}
