/*
 * Holds the views of one leaderboard row, bound by ButterKnife in the constructor, plus the
 * listener that the row's click handler reads.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FanRatingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declares no methods. The click handler in the binding casts the listener to
     * FansLeaderboardFragment, so any other implementation fails there.
     */
    public interface FanClickListener {

    }

    public FanClickListener clickListener;

    @BindView(R.id.card_view)
    public CardView mCardView;

    @BindView(R.id.layout_root)
    public LinearLayout mLinearRoot;

    @BindView(R.id.text_rank)
    public TextView mTextRank;

    @BindView(R.id.image_player_avatar)
    public CircleImageView mCircleImageView;

    @BindView(R.id.text_fan_name)
    public TextView mTextFanName;

    @BindView(R.id.text_fan_scores)
    public TextView mTextFanScores;


    public FanRatingViewHolder(View view, FanClickListener clickListener) {
        super(view);
        // ButterKnife.bind constructs FanRatingViewHolder_ViewBinding for this holder, which fills
        // the fields and sets the row click handler.
        ButterKnife.bind(this, view);
        this.clickListener = clickListener;
    }

 }
