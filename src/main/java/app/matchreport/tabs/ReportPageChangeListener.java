package app.matchreport.tabs;

import androidx.viewpager2.widget.ViewPager2;

import app.match.detail.MatchReportListener;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.MatchReportFragment;

public class ReportPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MatchReportFragment report;

    public ReportPageChangeListener(MatchReportFragment report) {
        this.report = report;
    }

    @Override
    public void onPageSelected(int position) {
        MatchReportFragment fragment = report;
        MatchReportListener listener = fragment.tracker;

        // Parent swipe is enabled only while the newly selected tab is at its top.
        // The tracker must be a MatchDetailFragment, or the cast throws.
        boolean atTop = fragment.isCurrentTabAtTop();
        ((MatchDetailFragment) listener).setSwipeEnabled(atTop);
    }
}
