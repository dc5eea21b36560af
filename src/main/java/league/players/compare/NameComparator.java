/*
 * Orders team summaries by name with String.compareTo, which is case-sensitive and throws on a
 * null name; BY_NAME is the shared instance used by SortPlayersConsumer.
 */
package league.players.compare;

import app.data.model.TeamInfo;
import app.data.model.TeamPointsSummary;

import java.util.Comparator;

public final class NameComparator implements Comparator<TeamPointsSummary> {
    public static final NameComparator BY_NAME = new NameComparator();

    public NameComparator() {
    }

    @Override
    public int compare(TeamPointsSummary teamPointsSummary, TeamPointsSummary teamPointsSummary2) {
        TeamInfo first = teamPointsSummary;
        TeamInfo second = teamPointsSummary2;
        return first.getName().compareTo(second.getName());
    }
}
