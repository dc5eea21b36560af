/*
 * Nests the league identity under "league" as the data of a QuestionAskedEvent, the same shape as
 * EnterLeaguePayload.
 */
package app.analytics.payload.questionasked;

import app.analytics.payload.LeagueEventData;

import com.google.gson.annotations.SerializedName;

public class QuestionLeaguePayload {

    @SerializedName("league")
    private LeagueEventData league;

    public QuestionLeaguePayload() {
    }

    public QuestionLeaguePayload(LeagueEventData league) {
        this.league = league;
    }
}
