/*
 * Gson model for both sides of a match lineup: starting and benched players, team names, ids,
 * formations, abbreviations and images. getMaxScore scans the starting players of both teams for
 * the highest season total. selectedPlayers holds a list that callers fill and read separately
 * from the parsed data.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchLineup {

    @SerializedName("awayTeam")
    private List<Player> awayTeamPlayers;

    @SerializedName("homeTeam")
    private List<Player> homeTeamPlayers;

    @SerializedName("homeTeamName")
    private String homeTeamName;

    @SerializedName("awayTeamName")
    private String awayTeamName;

    @SerializedName("awayTeamId")
    private long awayTeamId;

    @SerializedName("homeTeamId")
    private long homeTeamId;

    @SerializedName("benchedAwayTeamPlayers")
    private List<Player> benchedAwayTeamPlayers;

    @SerializedName("benchedHomeTeamPlayers")
    private List<Player> benchedHomeTeamPlayers;

    @SerializedName("homeTeamFormation")
    private String homeTeamFormation;

    @SerializedName("isPreviousAwayTeamFormation")
    private boolean isPreviousAwayTeamFormation;

    @SerializedName("isPreviousHomeTeamFormation")
    private boolean isPreviousHomeTeamFormation;

    @SerializedName("awayTeamFormation")
    private String awayTeamFormation;

    @SerializedName("awayTeamAbbreviation")
    private String awayTeamAbbreviation;

    @SerializedName("homeTeamAbbreviation")
    private String homeTeamAbbreviation;

    @SerializedName("awayTeamLargeAbbreviation")
    private String awayTeamLargeAbbreviation;

    @SerializedName("homeTeamLargeAbbreviation")
    private String homeTeamLargeAbbreviation;

    @SerializedName("awayTeamImage")
    private String awayTeamImage;

    @SerializedName("homeTeamImage")
    private String homeTeamImage;

    @SerializedName("isOfficial")
    private boolean isOfficial;

    /**
     * Starts empty on each new instance; none of the methods here read or write it.
     */
    public List<Player> selectedPlayers = new ArrayList<>();

    public MatchLineup() {
    }

    /**
     * Returns the largest getTotalPoint among home and away starters that have season points.
     * Players whose getSeasonPoints is null are skipped, and both benches are ignored. Because max
     * starts at 0, the result is never negative: totals of 3.5, none and 7.0 give 7.0, and totals
     * all below 0 give 0. Both starter lists must be non-null.
     */
    public double getMaxScore() {
        double max = 0d;
        for (Player player : homeTeamPlayers){
            if (player.getSeasonPoints()!= null && max < player.getSeasonPoints().getTotalPoint()){
                max = player.getSeasonPoints().getTotalPoint();
            }
        }

        for (Player player : awayTeamPlayers){
            if (player.getSeasonPoints()!= null && max < player.getSeasonPoints().getTotalPoint()){
                max = player.getSeasonPoints().getTotalPoint();
            }
        }
        return max;
    }

    public String getAwayTeamFormation() {
        return awayTeamFormation;
    }

    public String getAwayTeamLargeAbbreviation() {
        return awayTeamLargeAbbreviation;
    }

    public List<Player> getAwayTeamPlayers() {
        return awayTeamPlayers;
    }

    public List<Player> getBenchedAwayTeamPlayers() {
        return benchedAwayTeamPlayers;
    }

    public List<Player> getBenchedHomeTeamPlayers() {
        return benchedHomeTeamPlayers;
    }

    public String getHomeTeamFormation() {
        return homeTeamFormation;
    }

    public String getHomeTeamLargeAbbreviation() {
        return homeTeamLargeAbbreviation;
    }

    public List<Player> getHomeTeamPlayers() {
        return homeTeamPlayers;
    }
}
