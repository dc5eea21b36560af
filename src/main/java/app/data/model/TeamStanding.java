/*
 * Gson-mapped standings row for one team inside a Group, with points, games, goal difference, name
 * and image, plus nested TeamPoints and LiveScore objects. The group label is parsed but has no
 * getter.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class TeamStanding {
    @SerializedName("teamId") private long teamId;
    @SerializedName("points") private int points;
    @SerializedName("goalDifference") private int goalDifference;
    @SerializedName("group") private String group;
    @SerializedName("games") private int games;
    @SerializedName("teamName") private String teamName;
    @SerializedName("imageUrl") private String imageUrl;
    @SerializedName("twelvePoints") private TeamPoints twelvePoints;
    /**
     * Null when the JSON has no liveScore object for the team, so callers of getLiveScore must
     * handle null.
     */
    @SerializedName("liveScore") private LiveScore liveScore;

    public int getGames() {
        return games;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public int getPoints() {
        return points;
    }

    public LiveScore getLiveScore() {
        return liveScore;
    }

    public long getTeamId() {
        return teamId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTeamName() {
        return teamName;
    }

    public TeamPoints getTwelvePoints() {
        return twelvePoints;
    }

}
