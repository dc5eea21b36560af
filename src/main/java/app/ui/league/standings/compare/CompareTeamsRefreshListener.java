package app.ui.league.standings.compare;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.CompareTeamsFragment;

/**
 * Swipe-to-refresh listener that reloads the compared teams of a {@link CompareTeamsFragment}.
 */
public final class CompareTeamsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The fragment whose presenter is asked to reload.
     */
    public final CompareTeamsFragment fragment;

    /**
     * Creates a refresh listener attached to the passed fragment.
     *
     * @param fragment the target fragment
     */
    public CompareTeamsRefreshListener(CompareTeamsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a swipe gesture triggers a refresh. Reloads without showing the loading state.
     */
    @Override
    public final void onRefresh() {
        // Passing false skips view.showLoading, since the swipe gesture already shows the
        // SwipeRefreshLayout indicator. The load consumers still call hideLoading when the result
        // or error arrives.
        fragment.presenter.loadData(false);
    }
}
