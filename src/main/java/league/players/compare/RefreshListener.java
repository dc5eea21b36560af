/*
 * Swipe-to-refresh handler for TopPlayersListFragment that reloads players with the current filter
 * through the fragment's presenter, passing false so the presenter does not show its loading view.
 */
package league.players.compare;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.TopPlayersListFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TopPlayersListFragment fragment;

    public RefreshListener(TopPlayersListFragment topPlayersListFragment) {
        this.fragment = topPlayersListFragment;
    }

    @Override
    public void onRefresh() {
        ((PlayersPresenter) this.fragment.presenter).loadPlayers(false);
    }
}
