/*
 * Named analytics event for entering a league, carrying an EnterLeaguePayload under "data"; only
 * the data constructor sets the name.
 */
package app.analytics.payload.enterleague;

import com.google.gson.annotations.SerializedName;

public class EnterLeagueEvent {

    @SerializedName("name")
    private String name;

    @SerializedName("data")
    private EnterLeaguePayload data;

    public EnterLeagueEvent() {
    }

    public EnterLeagueEvent(EnterLeaguePayload data) {
        this.name = "on_enter_a_league";
        this.data = data;
    }
}
