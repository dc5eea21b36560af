/*
 * Success handler for the player-points request: it stores the list on the presenter, then with a
 * view attached sorts it by rating when the filter is limited and shows players.
 */
package league.players.compare;

import java.util.Collections;
import java.util.List;

public final class PlayersLoadedConsumer implements io.reactivex.functions.Consumer {
    public final PlayersPresenter presenter;

    public PlayersLoadedConsumer(PlayersPresenter playersPresenter) {
        this.presenter = playersPresenter;
    }

    @Override
    public void accept(Object result) {
        PlayersPresenter playersPresenter = this.presenter;
        // Stored before the attach check, so a detached view still keeps the new, unsorted data.
        playersPresenter.playerStats = (List) result;
        if (playersPresenter.isViewAttached()) {
            if (playersPresenter.filter.limited) {
                Collections.sort(playersPresenter.playerStats, RatingComparator.BY_RATING);
            }
            ((PlayersView) playersPresenter.view).showPlayers();
            ((PlayersView) playersPresenter.view).hideLoading();
        }
    }
}
