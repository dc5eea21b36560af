/*
 * Gson body linking one match id to a list of opponent ids.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchOpponentsRequest {
    @SerializedName("matchId")
    private long matchId;
    @SerializedName("opponentIds")
    private List<Long> opponentIds;

    public MatchOpponentsRequest() {
    }

    public MatchOpponentsRequest(long matchId, List<Long> opponentIds) {
        this.matchId = matchId;
        // The list is stored as passed; a null list leaves out "opponentIds", while matchId, a
        // primitive, is always sent.
        this.opponentIds = opponentIds;
    }
}
