/*
 * Binds StandingsGroupViewHolder's inner RecyclerView and group name text to views in a row. The
 * constructor finds each required id and checks its class before storing it. unbind clears both
 * fields and the target, and a second call fails.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class StandingsGroupViewHolder_ViewBinding implements Unbinder {

    public StandingsGroupViewHolder target;

    public StandingsGroupViewHolder_ViewBinding(StandingsGroupViewHolder standingsGroupViewHolder, View view) {
        this.target = standingsGroupViewHolder;
        // Throws if recycler_standing_teams is missing or is not a RecyclerView, which stops the
        // holder from being created.
        standingsGroupViewHolder.mRecyclerTeams = Utils.castView(Utils.findRequiredView(view, R.id.recycler_standing_teams, "field 'mRecyclerTeams'"), R.id.recycler_standing_teams, "field 'mRecyclerTeams'", RecyclerView.class);
        standingsGroupViewHolder.mTextGroupName = Utils.castView(Utils.findRequiredView(view, R.id.text_group_name, "field 'mTextGroupName'"), R.id.text_group_name, "field 'mTextGroupName'", TextView.class);
    }

    @Override
    public void unbind() {
        StandingsGroupViewHolder standingsGroupViewHolder = this.target;
        if (standingsGroupViewHolder == null) {
            // Thrown when unbind runs again after target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            standingsGroupViewHolder.mRecyclerTeams = null;
            // After this the holder's views are unreachable through its fields; using them would
            // raise NullPointerException.
            standingsGroupViewHolder.mTextGroupName = null;
        }
    }
}
