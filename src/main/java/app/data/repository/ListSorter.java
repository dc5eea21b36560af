package app.data.repository;

import app.data.model.PlayerPoints;
import java.util.Collections;

/**
 * Sorts getMatchesPoints() in place by the elements' natural order.
 */
public final class ListSorter implements i.a.p.b {
    public static final ListSorter INSTANCE = new ListSorter();

    @Override
    public final void d(Object o) {
        Collections.sort(((PlayerPoints) o).getMatchesPoints());
    }
}
