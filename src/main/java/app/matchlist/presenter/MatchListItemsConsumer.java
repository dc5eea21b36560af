/*
 * Success callback for the invites request. An empty list is ignored. Otherwise the games are
 * added to favorites and, when a view is attached, shown as invites.
 */
package app.matchlist.presenter;

import io.reactivex.functions.Consumer;
import app.account.model.Game;

import java.util.List;

public final class MatchListItemsConsumer implements Consumer<List<Game>> {
    public final MatchListPresenter presenter;

    public MatchListItemsConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<Game> games) {
        if (!games.isEmpty()) {
            // favorites is a LinkedHashSet, so games equal to ones already held are not added
            // twice and insertion order is kept. The view receives only this batch, not the whole
            // set.
            presenter.favorites.addAll(games);

            if (presenter.isViewAttached()) {
                presenter.view.showInvites(games);
            }
        }
    }

}
