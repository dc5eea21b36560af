/*
 * Gson model for a win and loss tally. total is parsed as given and is not computed from wins and
 * loss here.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

public class TeamRecord {

    @SerializedName("loss")
    private int loss;

    @SerializedName("total")
    private int total;

    @SerializedName("wins")
    private int wins;

    public TeamRecord() {
    }


    public int getLoss() {
        return loss;
    }

    public int getTotal() {
        return total;
    }

    public int getWins() {
        return wins;
    }
}
