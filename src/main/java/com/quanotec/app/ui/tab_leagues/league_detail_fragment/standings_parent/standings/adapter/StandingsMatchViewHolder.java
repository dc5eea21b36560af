/*
 * Holds one knockout match row with two team names, two scores and a match time. The constructor
 * binds the views and stores the listener, which the row's click handler reads.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class StandingsMatchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_first_team_name)
    public TextView mTextFirstTeamName;
    @BindView(R.id.text_second_team_name)
    public TextView mTextSecondTeamName;
    @BindView(R.id.text_first_team_score)
    public TextView mTextFirstTeamScore;
    @BindView(R.id.text_second_team_score)
    public TextView mTextSecondTeamScore;
    @BindView(R.id.text_match_time)
    public TextView mTetMatchTime;

    /**
     * Read by the click handler set up in StandingsMatchViewHolder_ViewBinding; it must be a
     * NoOpMatchListener or that handler throws.
     */
    public Listener listener;

    public StandingsMatchViewHolder(View view, Listener clickListener) {
        super(view);
        ButterKnife.bind(this, view);
        listener = clickListener;
    }

    /**
     * Declares no methods; the holder only stores an instance of it.
     */
    public interface Listener {
    }
}
