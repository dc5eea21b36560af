/*
 * Opens a profile when a reserves row is tapped: the clicked position indexes the presenter's
 * reserves list, and the id of a non-null player there goes to the fragment's tracker. The tracker
 * must be a MatchDetailFragment, because it is cast to one before openProfile is called.
 */
package match.report.lineups.presenter;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.LineupsFragment;

import app.account.model.Player;
import app.feed.view.listener.OnItemClickListener;
import app.match.detail.MatchReportListener;

import java.util.List;

public final class ReserveClickListener implements OnItemClickListener {
    public final LineupsFragment fragment;

    @Override
    public final void onItemClick(int position) {
        LineupsFragment lineupsFragment = this.fragment;
        List<Player> reserves = ((LineupsPresenter) lineupsFragment.presenter).reserves;
        // A null entry at the tapped index is skipped, so tapping it does nothing.
        if (reserves.get(position) != null) {
            MatchReportListener listener = lineupsFragment.tracker;
            long playerId = reserves.get(position).getPlayerId();
            ((MatchDetailFragment) listener).openProfile(playerId);
        }

        return;
    }

    public ReserveClickListener(LineupsFragment fragment) {
        this.fragment = fragment;
    }
}
