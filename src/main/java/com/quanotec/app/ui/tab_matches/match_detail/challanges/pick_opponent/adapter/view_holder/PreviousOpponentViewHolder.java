/*
 * Holds the three views of one previous-opponent row plus the row's ChoiceUser and the listener
 * given at creation. ButterKnife.bind fills the view fields through
 * PreviousOpponentViewHolder_ViewBinding, whose click handler reads opponent and listener from
 * this holder.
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

public class PreviousOpponentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.constraint_root)
    public ConstraintLayout mConstraintRoot;
    @BindView(R.id.text_username)
    public TextView mTextUserName;
    @BindView(R.id.image_user_avatar)
    public ImageView mImageUserAvatar;

    /**
     * Must be set before the row can be tapped, because the click handler calls
     * isAvailableToChoice on it with no null check.
     */
    public ChoiceUser opponent;
    public OpponentSelectionListener listener;

    public PreviousOpponentViewHolder(View itemView, OpponentSelectionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    /**
     * Listener to notify that opponent selection has changed.
     */
    public interface OpponentSelectionListener {
    }
}
