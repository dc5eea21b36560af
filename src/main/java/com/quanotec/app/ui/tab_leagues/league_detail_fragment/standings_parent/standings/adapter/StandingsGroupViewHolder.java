/*
 * Holds one standings group row: a group name and a nested list of teams. Binding happens in the
 * constructor, and then the inner RecyclerView gets a vertical layout, spacing and its own
 * adapter. Every holder owns its own teams adapter, which starts with an empty list and uses a
 * StandingsTeamAdapter delegate.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import app.standings.adapters.StandingsTeamAdapter;
import app.feed.view.MultiTypeAdapter;
import app.util.ViewHelper;

import java.util.ArrayList;

public class StandingsGroupViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recycler_standing_teams)
    public RecyclerView mRecyclerTeams;
    @BindView(R.id.text_group_name)
    public TextView mTextGroupName;

    /**
     * Each holder creates its own adapter, so team lists of different groups never share state.
     */
    public MultiTypeAdapter teamsAdapter = new MultiTypeAdapter(new ArrayList());

    /**
     * Holds the delegate passed to teamsAdapter so other code can reach it through the holder.
     */
    public StandingsTeamAdapter teamDecoration;

    public StandingsGroupViewHolder(View view) {
        super(view);
        // Must run before mRecyclerTeams is used below, because binding is what assigns that
        // field.
        ButterKnife.bind(this, view);

        // The layout manager uses the row view's context, since the holder has no reference to an
        // activity.
        mRecyclerTeams.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

        teamsAdapter.addDelegate(teamDecoration = new StandingsTeamAdapter());
        ViewHelper.addItemSpacing(8, 8, 8, 8, mRecyclerTeams);
        mRecyclerTeams.setAdapter(teamsAdapter);
    }
}
