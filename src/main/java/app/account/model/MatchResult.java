/*
 * Gson model for the outcome of one match: teams, player statistics, stories, picks, ranked users,
 * selections, substitutions and an optional prize. Only some fields have accessors. matchId,
 * competitionId, seasonId, minute, blog, picks, summaryPoints and substitutions are filled by
 * parsing but not read through this class.
 */
package app.account.model;

import app.data.model.LineupPlayer;
import app.data.model.MatchEvent;
import app.data.model.PlayerStats;
import app.data.model.PlayerSummary;
import app.data.model.RankedMember;
import app.data.model.TeamInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchResult {

    @SerializedName("matchId")
    private long matchId;

    @SerializedName("competitionId")
    private long competitionId;

    @SerializedName("seasonId")
    private long seasonId;

    @SerializedName("minute")
    private int minute;

    @SerializedName("blog")
    private String blog;

    @SerializedName("homeTeam")
    private TeamInfo homeTeam;

    @SerializedName("awayTeam")
    private TeamInfo awayTeam;

    @SerializedName("players")
    private List<PlayerStats> players;

    @SerializedName("stories")
    private List<MatchEvent> stories;

    @SerializedName("picks")
    private List<MatchEvent> picks;

    @SerializedName("users")
    private List<RankedMember> users;

    /**
     * The single-type import makes this app.data.model.PlayerSummary, not the class of the same
     * name in this package.
     */
    @SerializedName("selections")
    private List<PlayerSummary> selections;

    @SerializedName("summaryPoints")
    private List<Object> summaryPoints;

    @SerializedName("substitutions")
    private List<LineupPlayer> substitutions;

    /**
     * Prize comes from this package; getPrize returns null when the JSON has no prize key.
     */
    @SerializedName("prize")
    private Prize prize;

    public MatchResult() {
    }


    public TeamInfo getAwayTeam() {
        return awayTeam;
    }

    public List<RankedMember> getUsers() {
        return users;
    }

    public TeamInfo getHomeTeam() {
        return homeTeam;
    }

    public List<PlayerStats> getPlayers() {
        return players;
    }

    public Prize getPrize() {
        return prize;
    }

    public List<PlayerSummary> getSelections() {
        return selections;
    }

    public List<MatchEvent> getStories() {
        return stories;
    }
}
