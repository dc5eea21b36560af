/*
 * Holds the three views of one row in the list of users who joined, along with that row's
 * ChoiceUser and the listener passed in. ButterKnife.bind fills the view fields through
 * UsersWhoJoinedViewHolder_ViewBinding, whose click handler reads opponent and listener from this
 * holder.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import app.account.model.ChoiceUser;

public class UsersWhoJoinedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.constraint_root)
    public ConstraintLayout mConstraintRoot;
    @BindView(R.id.text_username)
    public TextView mTextUserName;
    @BindView(R.id.image_user_avatar)
    public ImageView mImageUserAvatar;

    /**
     * Must be assigned before a tap reaches the handler, which calls isAvailableToChoice on it
     * without a null check.
     */
    public ChoiceUser opponent;
    public OpponentSelectionListener listener;

    public UsersWhoJoinedViewHolder(View itemView, OpponentSelectionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    /**
     * Listener to notify that user who joined was selected.
     */
    public interface OpponentSelectionListener {
    }
}
