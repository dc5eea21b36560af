/*
 * Builds the report pager's pages on demand by position, in the order ReportTabConfigurator labels
 * them: ranking, line ups, summary and all actions. Each page's data comes from
 * report.presenter.matchInfo, read when the page is created, so that field must be set before the
 * pager asks for pages.
 */
package app.matchreport.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import f.h.a.a.c.c.a.models.EventRecord;
import app.feed.view.PageFragmentAdapter;

import com.quanotec.app.ui.tab_matches.match_detail.match_report.MatchReportFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.AllActionsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.BrivaTorFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.LineupsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.MatchSummaryFragment;

public final class ReportPageFactory implements PageFragmentAdapter.FragmentFactory {
    public final MatchReportFragment report;

    public ReportPageFactory(MatchReportFragment report) {
        this.report = report;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        Fragment page;
        Fragment result;
        // Page arguments: lineups receive only the event id under "match_id", while summary and
        // all actions receive the whole EventRecord as a Parcelable under "match_info_model".
        switch (position) {
            case 0:
                result = new BrivaTorFragment();
                break;
            case 1:
                page = new LineupsFragment();
                long matchId = (report.presenter).matchInfo.eventId;

                Bundle lineupArgs = new Bundle();

                lineupArgs.putLong("match_id", matchId);
                page.setArguments(lineupArgs);
                result = page;
                break;
            case 2:
                page = new MatchSummaryFragment();
                EventRecord info = (report.presenter).matchInfo;
                Bundle summaryArgs = new Bundle();
                summaryArgs.putParcelable("match_info_model", info);
                page.setArguments(summaryArgs);
                result = page;
                break;
            case 3:
                page = new AllActionsFragment();
                EventRecord actionsInfo = (report.presenter).matchInfo;
                Bundle actionsArgs = new Bundle();
                actionsArgs.putParcelable("match_info_model", actionsInfo);
                page.setArguments(actionsArgs);
                result = page;
                break;
            // Positions past 3 yield null, so the pager must report at most four pages.
            default:
                result = null;
        }

        fragment = result;
        return fragment;
    }
}
