/*
 * Row holder for one player pick: ButterKnife binds the minute text, avatar and name in the
 * constructor, and bind copies a PlayerSelection into them.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.adapter_user_actions.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quanotec.R;
import app.data.model.PlayerSelection;

import java.util.Locale;

public class UserPickPlayerInChallengeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_minute)
    public TextView mTextMinute;
    @BindView(R.id.image_player_avatar)
    public ImageView mImageView;
    @BindView(R.id.text_player_name)
    public TextView mTextPlayerName;

    public UserPickPlayerInChallengeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(PlayerSelection selection) {
        // The minute gets a trailing apostrophe and is formatted with the device locale, so a
        // minute of 45 shows as 45'.
        mTextMinute.setText(String.format(Locale.getDefault(), "%d'", selection.getMinute()));
        // Glide loads the selected player's image URL with this row's context and crops it to a
        // circle before putting it in the avatar.
        Glide.with(itemView.getContext()).load(selection.selectedPlayer.getImageUrl()).apply(RequestOptions.circleCropTransform()).into(mImageView);
        mTextPlayerName.setText(selection.selectedPlayer.getName());
    }
}
