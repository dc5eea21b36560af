/*
 * Named analytics event wrapping a ChallengeInvite under "data"; only the data constructor sets
 * the fixed name, and the no-arg one leaves both fields null.
 */
package app.analytics.payload.challenge;

import com.google.gson.annotations.SerializedName;

public class InvitedFromChallengeEvent {

    @SerializedName("name")
    private String name;

    @SerializedName("data")
    private ChallengeInvite data;

    public InvitedFromChallengeEvent() {
    }

    public InvitedFromChallengeEvent(ChallengeInvite data) {
        this.name = "on_invited_to_the_app_from_challenge";
        this.data = data;
    }
}
