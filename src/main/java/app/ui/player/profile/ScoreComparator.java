package app.ui.player.profile;

import app.data.model.MatchEvent;

import java.util.Comparator;

/**
 * Stateless, so the shared INSTANCE can be reused by any number of sorts.
 */
public final class ScoreComparator implements Comparator {
    public static final ScoreComparator INSTANCE = new ScoreComparator();

    // Sorts in descending order.
    @Override
    public final int compare(Object obj, Object obj2) {
        MatchEvent scoreItem = (MatchEvent) obj;
        MatchEvent scoreItem2 = (MatchEvent) obj2;
        // Larger getOccurred values come first: comparing 500 with 200 gives a negative result, so
        // 500 leads.
        return Long.compare(scoreItem2.getOccurred(), scoreItem.getOccurred());
    }
}
