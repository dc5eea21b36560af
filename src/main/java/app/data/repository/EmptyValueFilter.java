/*
 * A stateless map step that removes Game entries in place and returns the same list object, so
 * that list must support removal.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import app.account.model.Game;
import java.util.Iterator;
import java.util.List;

public final class EmptyValueFilter implements Function {
    public static final EmptyValueFilter INSTANCE = new EmptyValueFilter();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        if (!list.isEmpty()) {
            Iterator iter = list.listIterator();
            while (iter.hasNext()) {
                Game game = (Game) iter.next();
                // Drops games in which neither side has any points.
                if (game.getUser().getPoint() == 0.0f && game.getOpponent().getPoint() == 0.0f) {
                    // Removal goes through the iterator so iteration continues; points (0,0),
                    // (0,2.5), (1,0) keep the last two.
                    iter.remove();
                }
            }
        }
        return list;
    }
}
