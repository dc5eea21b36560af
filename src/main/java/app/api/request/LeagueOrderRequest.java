/*
 * Gson body giving one competition's display position and its disabled flag.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class LeagueOrderRequest {
    /**
     * Primitive fields are always written, so an instance from the no-arg constructor sends
     * competitionId 0, disabled false and order 0.
     */
    @SerializedName("competitionId")
    private long competitionId;
    @SerializedName("disabled")
    private boolean disabled;
    @SerializedName("order")
    private int order;

    public LeagueOrderRequest() {
    }

    public LeagueOrderRequest(long competitionId, boolean disabled, int order) {
        this.competitionId = competitionId;
        this.disabled = disabled;
        this.order = order;
    }
}
