/*
 * Holds the views of one fan pick row and fills them from a MatchEvent. bind reads only the first
 * user and the first player of the event. It loads both avatars through Glide with the shared
 * image options, then writes the fan line and the player name.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quanotec.R;

import app.data.model.MatchEvent;
import app.util.ViewHelper;

import java.util.Locale;

public class FanActionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_fan_avatar)
    public ImageView mImageFanAvatar;
    @BindView(R.id.text_fan_name)
    public TextView mTextFanName;
    @BindView(R.id.text_description)
    public TextView mTextDescription;
    @BindView(R.id.image_player)
    public ImageView mImagePlayerAvatar;

    public FanActionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Needs at least one user and one player, since an empty list makes get(0) throw
     * IndexOutOfBoundsException. The fan line is the username and the R.string.picked text joined
     * by one space.
     */
    public void bind(MatchEvent feed) {
        ViewHelper.applyImageOptions(Glide.with(itemView.getContext())
                .load(feed.getUsers().get(0).getImageUrl()))
                .into(mImageFanAvatar);

        ViewHelper.applyImageOptions(Glide.with(itemView.getContext())
                .load(feed.getPlayers().get(0).getImageUrl()))
                .into(mImagePlayerAvatar);

        mTextFanName.setText(String.format(Locale.getDefault(),"%s %s"
                ,feed.getUsers().get(0).getUsername(),itemView.getContext().getString(R.string.picked)));

        mTextDescription.setText(feed.getPlayers().get(0).getName());
    }
}
