/*
 * Binds BrivaTorFragment to its inflated layout. It checks the required views, assigns the player
 * list to the fragment and makes the filter icon open a filter bottom sheet over the fragment's
 * current ratings filter. unbind reverses these steps and may run only once.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter.FilterBottomSheet;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.matchreport.brivator.PlayerRankingListener;

import java.util.Objects;

public class BrivaTorFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a second unbind finds it null and throws.
     */
    public BrivaTorFragment target;
    /**
     * Kept so unbind can remove the click listener from the filter icon.
     */
    public View filterView;

    public BrivaTorFragment_ViewBinding(BrivaTorFragment target, View source) {
        this.target = target;
        // Looked up only to check that the view is present
        TextView textResultPerMinute = Utils.castView(Utils.findRequiredView(source, R.id.text_results_per_minute, "field 'mTextResultPerMinute'"),
                R.id.text_results_per_minute, "field 'mTextResultPerMinute'", TextView.class);
        Objects.requireNonNull(target);
        target.mRecyclerPlayers = Utils.castView(Utils.findRequiredView(source, R.id.recycler_players, "field 'mRecyclerPlayers'"),
                R.id.recycler_players, "field 'mRecyclerPlayers'", RecyclerView.class);
        View view;
        filterView = view = Utils.findRequiredView(source, R.id.image_filter, "method 'onFilterClicker'");
        // The debouncing listener ignores taps that arrive too soon after one it has already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BrivaTorFragment fragment = target;
                // The sheet gets the fragment's live ratings filter and a PlayerRankingListener
                // bound to the fragment; showing it on the child fragment manager ties it to this
                // fragment.
                new FilterBottomSheet(null, fragment.presenter.ratings, true, new PlayerRankingListener(fragment))
                        .show(fragment.getChildFragmentManager(), FilterBottomSheet.class.getSimpleName());
            }
        });
    }

    @Override
    public void unbind() {
        BrivaTorFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerPlayers = null;

        // Removing the listener drops the reference to the fragment that the click handler
        // captured.
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
