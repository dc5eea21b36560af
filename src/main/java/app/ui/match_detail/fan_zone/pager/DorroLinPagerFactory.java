/*
 * Builds the fan-zone pager's page for a position by comparing it with four tab positions held on
 * FansFragment, in the order first, one-on-one, leaderboard, last. Pages that need match data read
 * it from the fragment's presenter, cast to DorroLinState, and receive it through an argument
 * bundle. The leaderboard page gets no arguments. If two positions are equal, the earlier check
 * wins.
 */
package app.ui.match_detail.fan_zone.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.FansFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.FansLeaderboardFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.OneOnOneFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.picked_players.YourPointsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.insights.InsightsFragment;

import f.h.a.a.c.c.a.models.EventRecord;
import app.feed.view.PageFragmentAdapter;

public final class DorroLinPagerFactory implements PageFragmentAdapter.FragmentFactory {
  public final FansFragment fansFragment;

  public DorroLinPagerFactory(FansFragment fansFragment) {
    this.fansFragment = fansFragment;
  }

  @Override public final Fragment createFragment(int position) {
    if (position == this.fansFragment.firstTabPosition) {
      // The fragment's presenter must be a DorroLinState with matchInfo set, or the cast or the
      // field read throws.
      long id = ((DorroLinState) this.fansFragment.presenter).matchInfo.eventId;
      InsightsFragment dorroLinMatchHostFragment = new InsightsFragment();
      Bundle bundle = new Bundle();
      // The host page and the last page both receive only the event id, under the key "match_id".
      bundle.putLong("match_id", id);
      dorroLinMatchHostFragment.setArguments(bundle);
      return dorroLinMatchHostFragment;
    }
    // The one-on-one page receives the whole event record as a parcelable, not just its id.
    if (position == this.fansFragment.oneOnOneTabPosition) {
      EventRecord matchInfoModel = ((DorroLinState) this.fansFragment.presenter).matchInfo;
      OneOnOneFragment oneOnOneFragment = new OneOnOneFragment();
      Bundle bundle2 = new Bundle();
      bundle2.putParcelable("match_info_model", matchInfoModel);
      oneOnOneFragment.setArguments(bundle2);
      return oneOnOneFragment;
    }
    if (position == this.fansFragment.leaderboardTabPosition) {
      return new FansLeaderboardFragment();
    }
    // The last tab reaches the code below. A position matching none of the four tab positions
    // returns null.
    if (position != this.fansFragment.lastTabPosition) return null;
    long id = ((DorroLinState) this.fansFragment.presenter).matchInfo.eventId;
    YourPointsFragment yourPointsFragment = new YourPointsFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("match_id", id);
    yourPointsFragment.setArguments(bundle);
    return yourPointsFragment;
  }
}
