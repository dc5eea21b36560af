/*
 * A stateless singleton that sorts a PlayerPoints' matchesPoints list in place by its elements'
 * natural ordering.
 */
package app.data.repository;

import io.reactivex.functions.Consumer;

import app.data.model.PlayerPoints;
import java.util.Collections;

public final class ListSorter implements Consumer {
    public static final ListSorter INSTANCE = new ListSorter();

    @Override
    public final void accept(Object o) {
        Collections.sort(((PlayerPoints) o).getMatchesPoints());
    }
}
