/*
 * Reacts to a position filter being chosen on the player comparison screen. onSelected stores the
 * filter on the fragment's presenter, which it casts to RankingViewModel. It then rebuilds the
 * fragment's player list adapter from getFilteredPlayers and redraws it. The fragment's presenter
 * and playersAdapter must both be in place before a selection arrives.
 */
package app.matchreport.brivator;

import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.BrivaTorFragment;

import app.data.model.PositionFilter;
import brivaTor.filter.SelectionListener;
import app.feed.view.MultiTypeAdapter;

public final class PlayerRankingListener implements SelectionListener {
    public final BrivaTorFragment fragment;

    public PlayerRankingListener(final BrivaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(final PositionFilter filter) {
        final BrivaTorFragment that = this.fragment;
        ((RankingViewModel)that.presenter).ratings = filter;
        final MultiTypeAdapter adapter = that.playersAdapter;
        // The filter is stored before the list is rebuilt. The whole item list is replaced and
        // notifyDataSetChanged redraws every row, since no finer-grained change is reported.
        adapter.items = that.getFilteredPlayers();
        adapter.notifyDataSetChanged();
    }
}
