/*
 * Named analytics event for filtering teams in a league, holding a FilterTeamsPayload under
 * "data"; only the data constructor sets the name.
 */
package app.analytics.payload.filterteams;

import com.google.gson.annotations.SerializedName;

public class FilterTeamsEvent {

    @SerializedName("name")
    private String name;

    @SerializedName("data")
    private FilterTeamsPayload data;

    public FilterTeamsEvent() {
    }

    public FilterTeamsEvent(FilterTeamsPayload data) {
        this.name = "on_filter_teams_in_a_league";
        this.data = data;
    }
}
