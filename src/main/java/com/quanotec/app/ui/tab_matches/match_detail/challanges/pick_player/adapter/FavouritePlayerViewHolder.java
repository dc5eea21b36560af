/*
 * Holds the avatar, name, position and heart views of one player row in a RecyclerView. The
 * constructor calls ButterKnife.bind, which fills the annotated fields through
 * FavouritePlayerViewHolder_ViewBinding and attaches the row click handler there.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class FavouritePlayerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Has no methods. The row click handler casts the stored listener to PickPlayerBottomSheet, so
     * that sheet must be what is passed in here.
     */
    public interface PlayerClickListener {

    }

    @BindView(R.id.image_player_avatar)
    public ImageView mImagePlayerAvatar;

    @BindView(R.id.text_player_name)
    public TextView mTextPlayerName;

    @BindView(R.id.text_player_position)
    public TextView mTextPlayerPosition;

    @BindView(R.id.image_heart)
    public ImageView mImageHeart;

    public PlayerClickListener listener;

    public FavouritePlayerViewHolder(View itemView, PlayerClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }
}
