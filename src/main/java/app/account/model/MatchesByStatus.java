/*
 * Gson model splitting matches into completed, ongoing and upcoming lists. None has a default, so
 * each list is null when its key is missing from the JSON.
 */
package app.account.model;

import f.h.a.a.c.c.a.models.MatchInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchesByStatus {

    @SerializedName("completed")
    private List<MatchInfo> completed;

    @SerializedName("ongoing")
    private List<MatchInfo> ongoing;

    @SerializedName("upcoming")
    private List<MatchInfo> upcoming;

    public MatchesByStatus() {
    }

    public List<MatchInfo> getCompleted() {
        return completed;
    }

    public List<MatchInfo> getOngoing() {
        return ongoing;
    }

    public List<MatchInfo> getUpcoming() {
        return upcoming;
    }
}
