/*
 * Shows one love event row: the player name with the minute, a love label with points, and the
 * player's photo. When the photo is tapped, the listener given to the constructor receives the row
 * position, through the click wiring on civPlayerImage.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quanotec.R;

import app.feed.view.listener.OnItemClickListener;
import app.data.model.MatchEvent;

import java.util.Locale;

public class LoveFeedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvPlayerName)
    public TextView mTextPlayerName;
    @BindView(R.id.tvMatchAction)
    public TextView mTextAction;
    @BindView(R.id.civPlayerImage)
    public ImageView mImagePlayerAvatar;
    public OnItemClickListener listener;

    public LoveFeedViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.listener=listener;
    }

    /**
     * Uses the first player only, so an empty players list throws. For example, minute 67 and
     * point value 3 give "Name 67'" and the love label followed by " 3p". A null point leaves just
     * " p".
     */
    public void bind(MatchEvent feed) {
        mTextPlayerName.setText(String.format(Locale.getDefault(),"%s %d'"
                ,feed.getPlayers().get(0).getName(),feed.getMinute()));
        mTextAction.setText(String.format("%s %sp"
                ,itemView.getContext().getString(R.string.getting_some_love),feed.getPoint()==null?"":feed.getPoint().getValue()));

        Glide.with(itemView.getContext())
                .load(feed.getPlayers().get(0).getImageUrl())
                .into(mImagePlayerAvatar);
    }

    /**
     * Passes the adapter position to the listener, which AllActionsFragment uses as an index into presenter.items.
     */
    @OnClick(R.id.civPlayerImage)
    public void onClickPlayerAvatar(){
        int position = getAdapterPosition();
        // getAdapterPosition returns -1 (NO_POSITION) while the row has no current adapter
        // position, and such taps are dropped.
        if (position < 0) return;
        listener.onItemClick(position);
    }
}
