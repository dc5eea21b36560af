/*
 * Gson body pairing a match id with one player id.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class MatchPlayerRequest {
    @SerializedName("matchId")
    private long matchId;
    @SerializedName("playerId")
    private long playerId;

    /**
     * The first argument, named id, is stored as matchId and is sent under the key "matchId".
     */
    public MatchPlayerRequest(long id, long playerId) {
        this.matchId = id;
        this.playerId = playerId;
    }

    public MatchPlayerRequest() {
    }
}
