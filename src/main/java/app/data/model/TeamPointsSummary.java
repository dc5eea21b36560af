/*
 * TeamInfo extended with a per-category PointValue list and a total point value, both read from
 * the same JSON object.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamPointsSummary extends TeamInfo {
    @SerializedName("points") private List<PointValue> points;
    @SerializedName("totalPoint") private double totalPoint;

    public List<PointValue> getPoints() {
        return points;
    }

    public double getTotalPoint() {
        return totalPoint;
    }
}
