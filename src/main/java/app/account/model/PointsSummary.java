/*
 * Gson model holding a player's point entries and a separately parsed total. getTotalPoint returns
 * the stored value and does not add up the list.
 */
package app.account.model;

import app.data.model.PointValue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsSummary {

    @SerializedName("points")
    private List<PointValue> points;

    @SerializedName("totalPoint")
    private double totalPoint;

    public PointsSummary() {
    }

    public List<PointValue> getPoints() {
        return points;
    }

    public double getTotalPoint() {
        return totalPoint;
    }
}
