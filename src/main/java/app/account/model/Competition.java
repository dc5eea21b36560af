/*
 * Gson model for one competition entry, exposing its id, name and disabled flag.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

public class Competition {

    @SerializedName("competitionId")
    private long competitionId;

    @SerializedName("competitionName")
    private String competitionName;

    @SerializedName("disabled")
    private boolean disabled;

    @SerializedName("order")
    private int order;

    public Competition() {
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Lets callers change the disabled state after parsing, overriding the value Gson read from
     * the disabled key.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
