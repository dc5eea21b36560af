/*
 * Gson-mapped pair of home and away point lists for one summary item; with no initializers, a list
 * missing from the JSON reads back as null.
 */
package app.match.summary;

import app.data.model.PointValue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PeriodPoints {

    @SerializedName("homeTeamPoints")
    private List<PointValue> homeTeamPoints;

    @SerializedName("awayTeamPoints")
    private List<PointValue> awayTeamPoints;

    public List<PointValue> getAwayTeamPoints() {
        return this.awayTeamPoints;
    }

    public List<PointValue> getHomeTeamPoints() {
        return this.homeTeamPoints;
    }
}
