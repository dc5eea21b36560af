/*
 * Holds the name text, root layout and icon of one selectable team row, plus the listener passed
 * in by whoever builds the row.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class TeamViewHolder extends RecyclerView.ViewHolder {
    /**
     * Declares no methods; the click handler in the binding class casts the stored listener to
     * FilterTeamsBottomSheetFragment to reach its state.
     */
    public interface Listener {
    }

    @BindView(R.id.text_team_name) public TextView mTextTeamName;
    @BindView(R.id.linear_root) public LinearLayout mLayoutRoot;
    @BindView(R.id.icon_team) public AppCompatImageView mIcon;
    public Listener listener;

    public TeamViewHolder(View itemView, Listener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }
}
