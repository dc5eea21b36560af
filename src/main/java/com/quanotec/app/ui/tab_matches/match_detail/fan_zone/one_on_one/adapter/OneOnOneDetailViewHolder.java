/*
 * Holds the views of one challenge row, namely names, avatars, scores, two point markers, a nested
 * list and a pending label, plus the match id it was created for. ButterKnife fills the fields in
 * the constructor.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.feed.view.MultiTypeAdapter;

public class OneOnOneDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_your_name)
    public TextView mTextMyName;
    @BindView(R.id.text_opponent_name)
    public TextView mTextOpponentName;
    @BindView(R.id.image_creator_avatar)
    public CircleImageView mImageMyAvatar;
    @BindView(R.id.image_opponent_avatar)
    public CircleImageView mImageOpponentAvatar;
    @BindView(R.id.vPoint1)
    public View mView1;
    @BindView(R.id.vPoint2)
    public View mView2;
    @BindView(R.id.text_creator_scores)
    public TextView mTextMyScores;
    @BindView(R.id.text_opponent_scores)
    public TextView mTextOpponentScores;
    @BindView(R.id.recycler_challenges)
    public RecyclerView mRecyclerChallenges;
    @BindView(R.id.text_pending)
    public TextView mTextPending;
    /**
     * Fixed for this holder's lifetime; set once in the constructor.
     */
    public long matchId;
    /**
     * Starts null; nothing in this class creates it, so code that uses it must assign it first.
     */
    public MultiTypeAdapter challengesAdapter = null;

    public OneOnOneDetailViewHolder(View itemView, long matchId) {
        super(itemView);
        // Runs the generated binding, which throws if any of the bound ids is missing from
        // itemView.
        ButterKnife.bind(this, itemView);
        this.matchId = matchId;
    }
}
