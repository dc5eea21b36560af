package core.client.app.common;

import app.data.model.PlayerStats;
import app.data.model.PositionFilter;

import java.util.Comparator;

// Orders players by their rating under the given filter, highest first
public final class PlayerStatsComparator implements Comparator<PlayerStats> {
    public final PositionFilter filter;

    public PlayerStatsComparator(PositionFilter filter) {
        this.filter = filter;
    }

    @Override
    public int compare(PlayerStats player, PlayerStats otherPlayer) {
        return Float.compare(otherPlayer.computeRating(filter), player.computeRating(filter));
    }
}
