package app.matchlist.presenter;

import app.account.model.Game;

import java.util.List;

/**
 * An empty result is ignored: favorites keep what they hold and the view is not told.
 */
public final class MatchListItemsConsumer implements i.a.p.b<List<Game>> {
    public final MatchListPresenter presenter;

    public MatchListItemsConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(List<Game> games) {
        if (!games.isEmpty()) {
            // LinkedHashSet keeps insertion order and skips games equal to one already held.
            presenter.favorites.addAll(games);

            if (presenter.isViewAttached()) {
                presenter.view.showMatches(games);
            }
        }
    }

}
