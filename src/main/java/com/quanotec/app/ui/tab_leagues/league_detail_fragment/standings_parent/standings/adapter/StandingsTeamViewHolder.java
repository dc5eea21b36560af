package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

/**
 * Holds one team row in a group table: name, avatar, games played, goal difference, live score,
 * total points and six point marker views. The constructor only binds these views. Filling them is
 * left to code that has the holder.
 */
public class StandingsTeamViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_team_name)
    public TextView mTextTeamName;
    @BindView(R.id.text_games_count)
    public TextView mTextGamesCount;
    @BindView(R.id.text_goals_difference)
    public TextView mTextGoalsDifference;
    @BindView(R.id.text_live_scores)
    public TextView mTextLiveScores;
    @BindView(R.id.image_team_avatar)
    public ImageView mImageTeamAvatar;
    /**
     * The field name differs from its id, text_total_points; the binding class uses this id.
     */
    @BindView(R.id.text_total_points)
    public TextView mTextTeamGroupPoints;
    /**
     * Six plain views, vPoint1 to vPoint6, bound as View rather than a specific widget.
     */
    @BindView(R.id.vPoint1)
    public View mView1;
    @BindView(R.id.vPoint2)
    public View mView2;
    @BindView(R.id.vPoint3)
    public View mView3;
    @BindView(R.id.vPoint4)
    public View mView4;
    @BindView(R.id.vPoint5)
    public View mView5;
    @BindView(R.id.vPoint6)
    public View mView6;

    public StandingsTeamViewHolder(View view) {
        super(view);
        // Every field above is set here; a missing id in the row layout makes construction throw.
        ButterKnife.bind(this, view);
    }
}
