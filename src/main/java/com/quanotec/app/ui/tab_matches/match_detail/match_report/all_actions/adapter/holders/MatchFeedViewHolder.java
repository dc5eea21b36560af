/*
 * Shows one match event row: the player name with the minute, the event description with points, a
 * scheme image, and the player's photo. Unlike the love row, it copes with a null or empty players
 * list. Taps on the photo pass the row position to the listener supplied at construction.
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

public class MatchFeedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvPlayerName)
    public TextView mTextPlayerName;
    @BindView(R.id.tvMatchAction)
    public TextView mTextAction;
    @BindView(R.id.ivScheme)
    public ImageView mImageScheme;
    @BindView(R.id.civPlayerImage)
    public ImageView mImagePlayerAvatar;
    public OnItemClickListener listener;

    public MatchFeedViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.listener=listener;
    }

    public void bind(MatchEvent feed) {
        // With no players, the name reads "No data" and the avatar load gets an empty string
        // instead of a URL.
        if (feed.getPlayers()!=null && !feed.getPlayers().isEmpty())
                mTextPlayerName.setText(String.format(Locale.getDefault(),"%s %d'"
                ,feed.getPlayers().get(0).getName(),feed.getMinute()));
        else
            mTextPlayerName.setText("No data");



        // For example, description "Goal" with point value 5 gives "Goal 5p", and a null point
        // gives "Goal p".
        mTextAction.setText(String.format("%s %sp"
                ,feed.getDescription(),feed.getPoint()==null?"":feed.getPoint().getValue()));

        Glide.with(itemView.getContext())
                .load(feed.getImageUrl())
                .into(mImageScheme);

        Glide.with(itemView.getContext())
                .load(feed.getPlayers()!=null && !feed.getPlayers().isEmpty()?
                        feed.getPlayers().get(0).getImageUrl():"")
                .into(mImagePlayerAvatar);
    }

    @OnClick(R.id.civPlayerImage)
    public void onClickPlayerAvatar(){
        // A negative position, reported while the row has no adapter position, is ignored.
        int position = getAdapterPosition();
        if (position < 0) return;
        listener.onItemClick(position);
    }
}
