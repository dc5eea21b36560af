/*
 * View holder for one league match row: it binds two text views and six point views by id, and it
 * keeps the click listener that the row's binding reads when the row is clicked.
 */
package com.quanotec.app.ui.tab_leagues.player_league_all_matches.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import app.platform.client.common.listener.LeagueMatchClickListener;

public class LeagueMatchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_teams)
    public TextView mTextTeams;

    @BindView(R.id.text_player_scores)
    public TextView mTextPlayerScores;

    @BindView(R.id.vPoint1)
    public View vPoint1;
    @BindView(R.id.vPoint2)
    public View vPoint2;
    @BindView(R.id.vPoint3)
    public View vPoint3;
    @BindView(R.id.vPoint4)
    public View vPoint4;
    @BindView(R.id.vPoint5)
    public View vPoint5;
    @BindView(R.id.vPoint6)
    public View vPoint6;

    public LeagueMatchClickListener mListener;

    public LeagueMatchViewHolder(final View v, LeagueMatchClickListener listener) {
        super(v);
        // Binding runs in the constructor, so every view field is set before the holder is handed
        // back to the adapter.
        ButterKnife.bind(this, v);
        mListener = listener;
    }
}
