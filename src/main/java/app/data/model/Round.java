/*
 * Gson-mapped tournament round: its number, display name and list of Match entries; the number has
 * no getter.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Round {
    @SerializedName("round") private int round;
    @SerializedName("roundName") private String roundName;
    @SerializedName("matches") private List<Match> matches;

    public List<Match> getMatches() {
        return matches;
    }

    public String getRoundName() {
        return roundName;
    }
}
