/*
 * Sorts player summaries by passing the arguments to Float.compare in swapped order;
 * PlayersLoadedConsumer uses BY_RATING when the filter is limited.
 */
package league.players.compare;

import app.data.model.PlayerLeagueSummary;

import java.util.Comparator;

public final class RatingComparator implements Comparator<PlayerLeagueSummary> {
    public static final RatingComparator BY_RATING = new RatingComparator();

    public RatingComparator() {
    }

    // Highest total league points first
    @Override
    public int compare(PlayerLeagueSummary playerLeagueSummary, PlayerLeagueSummary playerLeagueSummary2) {
        return Float.compare(playerLeagueSummary2.getTotalLeaguePoint(), playerLeagueSummary.getTotalLeaguePoint());
    }
}
