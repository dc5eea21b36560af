/*
 * Gson-filled team result: a total as a double and a list of PointValue entries, both exposed only
 * through getters.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamPoints {
    @SerializedName("totalPoint")
    private double totalPoint;
    @SerializedName("points")
    private List<PointValue> points;

    public List<PointValue> getPoints() {
        return points;
    }

    public double getTotalPoint() {
        return totalPoint;
    }
}
