/*
 * Gson-mapped holder for one standings group: a group label plus the TeamStanding rows listed
 * under it.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Group {
    @SerializedName("group") private String group;
    @SerializedName("teams") private List<TeamStanding> teams;

    public String getGroup() {
        return group;
    }

    public List<TeamStanding> getTeams() {
        return teams;
    }

}
