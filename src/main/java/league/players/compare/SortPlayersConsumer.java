/*
 * Success Consumer that sorts the received team list in place by name and stores that same list as
 * the presenter's players, which loadPlayers and the filter analytics read.
 */
package league.players.compare;

import java.util.Collections;
import java.util.List;

public final class SortPlayersConsumer implements io.reactivex.functions.Consumer {
    public final PlayersPresenter presenter;

    public SortPlayersConsumer(PlayersPresenter playersPresenter) {
        this.presenter = playersPresenter;
    }

    @Override
    public void accept(Object result) {
        PlayersPresenter playersPresenter = this.presenter;
        List list = (List) result;
        Collections.sort(list, NameComparator.BY_NAME);
        playersPresenter.players = list;
    }
}
