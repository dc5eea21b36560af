/*
 * Decides whether the match-detail fragment allows swiping after a page change. Page 0 always
 * disables it; any other page enables it only when the match report fragment exists and reports
 * its current tab at the top.
 */
package app.match.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MatchDetailFragment fragment;

    public PageChangeListener(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override
    public void onPageSelected(int position) {
        boolean swipeEnabled = false;
        if (position == 0) {
            this.fragment.setSwipeEnabled(false);
            return;
        }
        MatchDetailFragment matchDetailFragment = this.fragment;
        // The null check keeps swipe disabled if a page is selected before the report fragment
        // exists.
        if (matchDetailFragment.getMatchReportFragment() != null && this.fragment.getMatchReportFragment().isCurrentTabAtTop()) {
            swipeEnabled = true;
        }
        matchDetailFragment.setSwipeEnabled(swipeEnabled);
    }
}
