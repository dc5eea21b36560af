/*
 * Gson body nesting CompetitionTeamsRequest entries under "favoriteTeams", each entry with its own
 * competition, season and team ids.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTeamsRequest {

    @SerializedName("favoriteTeams")
    private List<CompetitionTeamsRequest> favoriteTeams;

    public FavoriteTeamsRequest() {
        // The list is empty rather than null, so callers can append to it through
        // getFavoriteTeams.
        this.favoriteTeams = new ArrayList<>();
    }

    public List<CompetitionTeamsRequest> getFavoriteTeams() {
        return favoriteTeams;
    }
}
