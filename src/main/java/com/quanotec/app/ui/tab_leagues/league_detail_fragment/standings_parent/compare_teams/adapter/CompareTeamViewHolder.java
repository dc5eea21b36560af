/*
 * Holds the views of one team row in the team comparison list: name, games count, avatar, points
 * text and six plain views bound to the ids vPoint1 to vPoint6. ButterKnife fills the annotated
 * public fields through the matching binding class.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class CompareTeamViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_team_name) public TextView mTextTeamName;
    @BindView(R.id.text_games_count) public TextView mTextGamesCount;
    @BindView(R.id.image_team_avatar) public ImageView mImageTeamAvatar;
    @BindView(R.id.text_points) public TextView mTextPoints;
    @BindView(R.id.vPoint1) public View mView1;
    @BindView(R.id.vPoint2) public View mView2;
    @BindView(R.id.vPoint3) public View mView3;
    @BindView(R.id.vPoint4) public View mView4;
    @BindView(R.id.vPoint5) public View mView5;
    @BindView(R.id.vPoint6) public View mView6;

    public CompareTeamViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so every field is set before an adapter can touch the
        // holder, and a missing id fails here instead of later.
        ButterKnife.bind(this, itemView);
    }
}
