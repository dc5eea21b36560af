/*
 * Row holder for a list item that shows a minute and two people, each with an avatar and a name.
 * ButterKnife fills the five public fields, and no method here writes into them.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.adapter_user_actions.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class CreatorAndOpponentPickPlayerInChallengeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_minute)
    public TextView mTextMinute;
    @BindView(R.id.image_creator_avatar)
    public ImageView mImageCreatorAvatar;
    @BindView(R.id.image_opponent_avatar)
    public ImageView mImageOpponentAvatar;
    @BindView(R.id.text_creator_name)
    public TextView mTextCreatorName;
    @BindView(R.id.text_opponent_name)
    public TextView mTextOpponentName;

    public CreatorAndOpponentPickPlayerInChallengeViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field before the constructor returns; ButterKnife throws if the
        // row lacks one of the ids or a view has another class.
        ButterKnife.bind(this, itemView);
    }
}
