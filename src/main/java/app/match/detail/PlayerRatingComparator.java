/*
 * Sorts in descending order of getPoint().getValue() by swapping the arguments to Float.compare.
 * Example: values 3 and 5 compare as 1, so the 5 sorts first.
 */
package app.match.detail;

import app.data.model.PlayerStats;

import java.util.Comparator;

// Orders players by point value, highest first
public final class PlayerRatingComparator implements Comparator {
    public static final PlayerRatingComparator INSTANCE = new PlayerRatingComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Float.compare(((PlayerStats) obj2).getPoint().getValue(), ((PlayerStats) obj).getPoint().getValue());
    }
}
