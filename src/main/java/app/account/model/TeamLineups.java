/*
 * Gson model for the two team names and their player lists.
 */
package app.account.model;

import app.data.model.Player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamLineups {

    /**
     * The single-type import makes these app.data.model.Player, not the Player class in this
     * package that MatchLineup uses.
     */
    @SerializedName("homeTeam")
    private List<Player> homeTeam;

    @SerializedName("awayTeam")
    private List<Player> awayTeam;

    @SerializedName("homeTeamName")
    private String homeTeamName;

    @SerializedName("awayTeamName")
    private String awayTeamName;

    public TeamLineups() {
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public List<Player> getAwayTeam() {
        return awayTeam;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public List<Player> getHomeTeam() {
        return homeTeam;
    }
}
