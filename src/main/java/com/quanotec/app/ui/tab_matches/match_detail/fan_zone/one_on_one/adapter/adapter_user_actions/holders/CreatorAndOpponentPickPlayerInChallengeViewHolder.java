package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.adapter_user_actions.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Row holder for a minute plus a creator and an opponent, each shown with an avatar and a name.
 */
public class CreatorAndOpponentPickPlayerInChallengeViewHolder extends RecyclerView.ViewHolder {
    @BindView
    public TextView mTextMinute;
    @BindView
    public ImageView mImageCreatorAvatar;
    @BindView
    public ImageView mImageOpponentAvatar;
    @BindView
    public TextView mTextCreatorName;
    @BindView
    public TextView mTextOpponentName;

    public CreatorAndOpponentPickPlayerInChallengeViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields here, so they are set before any caller reads them.
        ButterKnife.bind(this, itemView);
    }
}
