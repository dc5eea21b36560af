/*
 * Gson model pairing the home and away teams of a match with a ranked user entry and the match's
 * story events.
 */
package app.account.model;

import app.data.model.MatchEvent;
import app.data.model.RankedMember;
import app.data.model.TeamInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchTeams {

    @SerializedName("awayTeam")
    private TeamInfo awayTeam;

    @SerializedName("user")
    private RankedMember user;

    @SerializedName("homeTeam")
    private TeamInfo homeTeam;

    /**
     * Starts as an empty list, so getStories returns an empty list rather than null when the JSON
     * omits the stories key. An explicit null value in the JSON still replaces it.
     */
    @SerializedName("stories")
    private List<MatchEvent> stories = new ArrayList<>();

    public MatchTeams() {
    }

    public TeamInfo getAwayTeam() {
        return awayTeam;
    }

    public RankedMember getUser() {
        return user;
    }

    public TeamInfo getHomeTeam() {
        return homeTeam;
    }

    public List<MatchEvent> getStories() {
        return stories;
    }
}
