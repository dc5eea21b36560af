/*
 * Holds the league-name TextView of a league header row in the match list; the constructor has
 * ButterKnife fill mTextLeague from the row view.
 */
package com.quanotec.app.ui.tab_matches.match_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class LeagueHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_league)
    public TextView mTextLeague;

    public LeagueHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
