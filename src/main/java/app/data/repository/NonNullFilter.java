/*
 * Joins the three per-status match lists zipped by MatchListMapper into one list, in the order
 * ongoing, completed, upcoming.
 */
package app.data.repository;

import f.h.a.a.c.c.a.models.MatchItem;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Function3<List<MatchItem>, List<MatchItem>, List<MatchItem>, List<MatchItem>> {
    /**
     * The class holds no fields, so one shared instance serves every zip.
     */
    public static final NonNullFilter INSTANCE;
    static {
        NonNullFilter filter = new NonNullFilter();
        INSTANCE = filter;
    }

    // Joins the ongoing, completed and upcoming matches into one list
    @Override
    public List<MatchItem> apply(List<MatchItem> ongoing, List<MatchItem> completed, List<MatchItem> upcoming) {
        // Starting from a new list leaves the input lists unchanged; sizes 1, 2 and 0 give 3
        // items.
        List<MatchItem> matches = new ArrayList<>(ongoing);
        matches.addAll(completed);
        matches.addAll(upcoming);
        return matches;
    }
}
