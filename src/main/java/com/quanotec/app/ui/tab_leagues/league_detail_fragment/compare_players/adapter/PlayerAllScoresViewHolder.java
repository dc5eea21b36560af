/*
 * Holds the views of one player row and the listener its clicks go to, with ButterKnife filling
 * the annotated fields from the row view.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import app.feed.view.listener.OnItemClickListener;

public class PlayerAllScoresViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_player_avatar) public ImageView mImagePlayerAvatar;

    @BindView(R.id.text_player_name) public TextView mTextPlayerName;
    @BindView(R.id.text_player_team) public TextView mTextPlayerTeam;
    @BindView(R.id.text_player_scores) public TextView mTextPlayerScores;

    @BindView(R.id.vPoint1) public View mView1;
    @BindView(R.id.vPoint2) public View mView2;
    @BindView(R.id.vPoint3) public View mView3;
    @BindView(R.id.vPoint4) public View mView4;
    @BindView(R.id.vPoint5) public View mView5;
    @BindView(R.id.vPoint6) public View mView6;

    public OnItemClickListener listener;
    public PlayerAllScoresViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);

        // Fills the annotated fields through the matching binding class; setting listener
        // afterwards works because the click handler reads it only when a click happens.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }
}
