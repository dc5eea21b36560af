package app.feed.view.listener;

import app.data.model.Player;

/**
 * The favourite player of a match was picked; the target of the pick sheet is told.
 */
public interface FavPlayerChangedListener {
    void onFavPlayerChanged(long matchId, Player player);
}
