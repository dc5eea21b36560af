/*
 * Labels the match-detail tabs: position 0 gets the fans string, position 1 the players string,
 * and any other position an empty label. This matches the pages from MatchDetailPagerFactory,
 * FansFragment then MatchReportFragment.
 */
package app.match.detail;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MatchDetailFragment fragment;

    public TabConfigurator(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = this.fragment;
        tab.setText(position != 0 ? position != 1 ? "" : fragment.getString(R.string.players) : fragment.getString(R.string.fans));
    }
}
