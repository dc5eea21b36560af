/*
 * Switches the standings screen between the group list and one finals list as tabs are selected.
 * The first tab shows the presenter's groups; every other tab shows the matches of one final
 * round. Reselecting or unselecting a tab does nothing, so reselecting does not reload.
 */
package app.standings.mvp;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.StandingFragment;

public class StandingsTabListener implements TabLayout.OnTabSelectedListener {

    public final StandingFragment fragment;

    public StandingsTabListener(StandingFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is read from the finals tab layout, not the tab argument; tab n above 0
        // shows final round n-1, so tab 2 shows the round at index 1.
        if (fragment.mTabLayoutFinals.getSelectedTabPosition() != 0) {
            fragment.mRecyclerGroups.setVisibility(View.GONE);
            fragment.mRecyclerFinals.setVisibility(View.VISIBLE);
            fragment.finalsAdapter.setItems(
                    fragment.presenter.matches
                            .get(fragment.mTabLayoutFinals.getSelectedTabPosition() - 1)
                            .getMatches());
        } else {
            fragment.mRecyclerFinals.setVisibility(View.GONE);
            fragment.mRecyclerGroups.setVisibility(View.VISIBLE);
            fragment.groupsAdapter.setItems(fragment.presenter.groups);
        }
    }

}
