/*
 * Gson model for a tournament's structure: rounds in finalRounds and groups in groupRound, which
 * getGroupRounds returns.
 */
package app.account.model;

import app.data.model.Group;
import app.data.model.Round;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentRounds {

    @SerializedName("finalRounds")
    private List<Round> finalRounds;

    @SerializedName("groupRound")
    private List<Group> groupRound;

    public TournamentRounds() {
    }

    public List<Round> getFinalRounds() {
        return finalRounds;
    }

    public List<Group> getGroupRounds() {
        return groupRound;
    }
}
