/*
 * Opens the profile of the tapped starting-lineup player: the position indexes the presenter's
 * startingLineup, and that player's id goes to the fragment's tracker, which is cast to
 * MatchDetailFragment. Unlike the reserve and substitute listeners it makes no null or replacement
 * check before opening.
 */
package match.report.lineups.presenter;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.LineupsFragment;

import app.feed.view.listener.OnItemClickListener;
import app.match.detail.MatchReportListener;

public final class StartingClickListener implements OnItemClickListener {
    public final LineupsFragment fragment;

    @Override
    public final void onItemClick(int position) {
        LineupsFragment lineupsFragment = this.fragment;
        MatchReportListener listener = lineupsFragment.tracker;
        long playerId = ((LineupsPresenter) lineupsFragment.presenter).startingLineup.get(position).getPlayerId();
        ((MatchDetailFragment) listener).openProfile(playerId);
        return;
    }

    public StartingClickListener(LineupsFragment fragment) {
        this.fragment = fragment;
    }
}
