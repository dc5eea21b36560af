/*
 * Named analytics event for filtering players in a league; the data constructor sets the fixed
 * name and attaches the filter selections.
 */
package app.analytics.payload.filterplayers;

import com.google.gson.annotations.SerializedName;

public class FilterPlayersEvent {

    @SerializedName("name")
    private String name;

    @SerializedName("data")
    private FilterPlayersPayload data;

    public FilterPlayersEvent() {
    }

    public FilterPlayersEvent(FilterPlayersPayload data) {
        this.name = "on_filter_players_in_a_league";
        this.data = data;
    }
}
