/*
 * Shows one search result as a grid cell: an avatar loaded with Glide, the username, a dim overlay
 * when the user cannot be chosen, and a checkmark when the user is selected. bind stores the
 * ChoiceUser in item, which the click handler in SearchOpponentViewHolder_ViewBinding reads.
 * updateSelection changes only the checkmark, so it can be called on its own when the selection
 * changes.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import com.bumptech.glide.Glide;

import app.util.ViewHelper;
import app.account.model.ChoiceUser;

public class SearchOpponentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives the tapped user and its adapter position. SearchOpponentBottomSheet implements this
     * interface.
     */
    public interface OpponentClickListener {
        void onOpponentClick(ChoiceUser opponent, int position);
    }

    @BindView(R.id.constraint_root)
    public ConstraintLayout mConstraintRoot;

    @BindView(R.id.text_username)
    public TextView mTextUserName;

    @BindView(R.id.image_user_avatar)
    public ImageView mImageUserAvatar;

    @BindView(R.id.image_selected)
    public ImageView mImageSelected;

    public ChoiceUser item;

    public OpponentClickListener listener;

    public SearchOpponentViewHolder(View itemView, OpponentClickListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bind(ChoiceUser opponent) {
        this.item = opponent;

        ViewHelper.applyImageOptions(Glide.with(itemView.getContext())
                .load(item.getImageUrl()))
                .into(mImageUserAvatar);
        mTextUserName.setText(opponent.getUsername());

        // Opponents that cannot be chosen are dimmed
        if (opponent.isAvailableToChoice()) {
            // The overlay is cleared here because holders are reused, and a recycled cell may
            // still carry the overlay from a user who was unavailable.
            mConstraintRoot.setForeground(null);
        } else {
            mConstraintRoot.setForeground(new ColorDrawable(itemView.getResources().getColor(R.color.baseBackground_90op)));
        }

        updateSelection(opponent);
    }

    public void updateSelection(ChoiceUser opponent) {
        mImageSelected.setVisibility(opponent.selected ? View.VISIBLE : View.GONE);
    }
}
