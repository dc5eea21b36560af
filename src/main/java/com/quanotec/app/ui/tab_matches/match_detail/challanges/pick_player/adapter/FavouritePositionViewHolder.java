/*
 * Holds the single position-label TextView of a RecyclerView row. ButterKnife.bind in the
 * constructor fills mTextPosition through FavouritePositionViewHolder_ViewBinding.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class FavouritePositionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_position)
    public TextView mTextPosition;

    public FavouritePositionViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
