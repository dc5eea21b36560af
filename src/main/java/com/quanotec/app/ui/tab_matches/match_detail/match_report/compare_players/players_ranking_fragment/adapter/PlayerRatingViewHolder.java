/*
 * Holds the views of one player-rating row, together with the click listener, rating options and
 * position filter it was created with. ButterKnife fills the annotated view fields in the
 * constructor, so they can be used as soon as it returns.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.players_ranking_fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import app.data.model.PositionFilter;
import app.matchreport.brivator.ranking.PlayerRatingAdapter;
import app.feed.view.listener.OnItemClickListener;

public class PlayerRatingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_player_avatar)
    public ImageView mImagePlayerAvatar;
    @BindView(R.id.text_player_name)
    public TextView mTextPlayerName;
    @BindView(R.id.text_player_team)
    public TextView mTextPlayerTeam;
    @BindView(R.id.text_player_scores)
    public TextView mTextPlayerScores;
    /**
     * The six point views are plain Views and all are required, so binding fails if the row layout
     * lacks any of them.
     */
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

    /**
     * Called with the adapter position when the row root is tapped.
     */
    public OnItemClickListener listener;
    public PlayerRatingAdapter.PlayerRatingOptions callback;
    public PositionFilter config;

    public PlayerRatingViewHolder(View itemView, OnItemClickListener listener, PlayerRatingAdapter.PlayerRatingOptions callback, PositionFilter config) {
        super(itemView);
        // Runs before the fields below are set and fails if any annotated view is missing from
        // itemView.
        ButterKnife.bind(this, itemView);

        this.listener = listener;
        this.callback = callback;
        this.config = config;
    }
}
