/*
 * Sets each tab's text from a string resource by checking its position against FansFragment's four
 * tab positions, first match winning. It holds only the fragment reference and reads the positions
 * on every call, so they must be assigned before tabs are configured.
 */
package app.ui.match_detail.fan_zone.pager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.FansFragment;

/**
 * Titles tabs by the same four positions DorroLinPagerFactory uses to build pages, so the two must
 * stay in step.
 */
public final class DorroLinTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final FansFragment fansFragment;

  public DorroLinTabConfigurator(FansFragment fansFragment) {
    this.fansFragment = fansFragment;
  }

  @Override public final void onConfigureTab(TabLayout.Tab tab, int position) {
    // A position matching none of the four keeps this empty title, so the tab's text is set to
    // empty rather than left unchanged.
    CharSequence title = "";
    if (position == this.fansFragment.firstTabPosition) {
      FansFragment fansFragment = this.fansFragment;
      title = fansFragment.getString(R.string.match_host);
    } else if (position == this.fansFragment.oneOnOneTabPosition) {
      FansFragment fansFragment = this.fansFragment;
      title = fansFragment.getString(R.string.one_on_one);
    } else if (position == this.fansFragment.leaderboardTabPosition) {
      FansFragment fansFragment = this.fansFragment;
      title = fansFragment.getString(R.string.leaderboard);
    } else if (position == this.fansFragment.lastTabPosition) {
      FansFragment fansFragment = this.fansFragment;
      title = fansFragment.getString(R.string.your_points);
    }
    tab.setText(title);
  }
}
