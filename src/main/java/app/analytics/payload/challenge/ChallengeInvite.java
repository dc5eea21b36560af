/*
 * Gson-serialized body of a challenge invitation: game id, creation time and status, plus the
 * match and both users as nested objects. InvitedFromChallengeEvent carries it under "data".
 */
package app.analytics.payload.challenge;

import com.google.gson.annotations.SerializedName;

public class ChallengeInvite {

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("gameId")
    private long gameId;

    @SerializedName("status")
    private String status;

    @SerializedName("match")
    private ChallengeMatch match;

    @SerializedName("user")
    private ChallengeUser user;

    @SerializedName("opponent")
    private ChallengeUser opponent;

    public ChallengeInvite() {
    }

    /**
     * The challengeMatch argument lands under the JSON key "match".
     */
    public ChallengeInvite(long createdAt, long gameId, String status, ChallengeMatch challengeMatch, ChallengeUser user, ChallengeUser opponent) {
        this.createdAt = createdAt;
        this.gameId = gameId;
        this.status = status;
        this.match = challengeMatch;
        this.user = user;
        this.opponent = opponent;
    }
}
