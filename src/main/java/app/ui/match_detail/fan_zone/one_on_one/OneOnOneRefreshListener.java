/*
 * Swipe-to-refresh hook that reloads the fragment's one-on-one challenges. It passes false, so the
 * presenter does not call showLoading before the request.
 */
package app.ui.match_detail.fan_zone.one_on_one;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.OneOnOneFragment;

public final class OneOnOneRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final OneOnOneFragment oneOnOneFragment;

  public OneOnOneRefreshListener(OneOnOneFragment oneOnOneFragment) {
    this.oneOnOneFragment = oneOnOneFragment;
  }

  @Override public final void onRefresh() {
    this.oneOnOneFragment.presenter.loadChallenges(false);
  }
}
