/*
 * Comparator that orders MatchEvent items by the value of their point, from largest to smallest.
 */
package app.ui.player.profile;

import app.data.model.MatchEvent;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    public static final RankComparator INSTANCE = new RankComparator();

    // Sorts in descending order.
    @Override
    public final int compare(Object obj, Object obj2) {
        MatchEvent scoreItem = (MatchEvent) obj;
        MatchEvent scoreItem2 = (MatchEvent) obj2;
        // Both values are narrowed to int before subtracting. With points 3 and 7, compare(3, 7)
        // gives 7 - 3 = 4, so 7 comes first.
        return (int) scoreItem2.getPoint().getValue() - ((int) scoreItem.getPoint().getValue());
    }
}
