/*
 * Labels the report tabs by position, matching the order in which ReportPageFactory builds pages.
 */
package app.matchreport.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.MatchReportFragment;

public final class ReportTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MatchReportFragment report;

    public ReportTabConfigurator(MatchReportFragment report) {
        this.report = report;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MatchReportFragment fragment = report;
        // Positions 0 to 3 map to ranking, line ups, summary and all actions; any other position
        // gets an empty label.
        tab.setText(position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? "" : fragment.getString(R.string.all_actions)) : fragment.getString(R.string.summary)) : fragment.getString(R.string.line_ups)) : fragment.getString(R.string.ranking));
    }
}
