/*
 * Opens a profile when a substitute row is tapped, but only for a player that has a replacing
 * player. The position indexes the presenter's substitutes list, and the id goes to the fragment's
 * tracker, which is cast to MatchDetailFragment.
 */
package match.report.lineups.presenter;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.LineupsFragment;

import app.account.model.Player;
import app.feed.view.listener.OnItemClickListener;
import app.match.detail.MatchReportListener;

import java.util.List;

public final class SubstituteClickListener implements OnItemClickListener {
    public final LineupsFragment fragment;

    @Override
    public final void onItemClick(int position) {
        LineupsFragment lineupsFragment = this.fragment;
        List<Player> substitutes = ((LineupsPresenter) lineupsFragment.presenter).substitutes;
        // Taps on players without a replacing player are ignored.
        if (substitutes.get(position).getReplacingPlayer() != null) {
            MatchReportListener listener = lineupsFragment.tracker;
            long playerId = substitutes.get(position).getPlayerId();
            ((MatchDetailFragment) listener).openProfile(playerId);
        }

        return;
    }

    public SubstituteClickListener(LineupsFragment fragment) {
        this.fragment = fragment;
    }
}
