/*
 * Holds the views of one news post row and sets up its horizontal image strip. The constructor
 * binds every field first, because the strip setup below reads mRecyclerImages. The images use a
 * horizontal LinearLayoutManager with the holder's own NewsImagesAdapter, a dot indicator
 * decoration and a PagerSnapHelper, which makes each swipe settle on one image. The listener is
 * stored last; the row's click handler in the binding class reads it only at click time, so it is
 * set by then.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.ui.league.news.images.NewsImagesAdapter;
import app.feed.view.CirclePageIndicatorDecoration;
import app.feed.view.listener.PostClickListener;

public class InsightsPostViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_message_title)
    public TextView mTextTitle;
    @BindView(R.id.recycler_images)
    public RecyclerView mRecyclerImages;
    @BindView(R.id.text_message_body)
    public TextView mTextMessageBody;
    @BindView(R.id.text_date_header)
    public TextView mTextDate;
    @BindView(R.id.linear_user_who_ask)
    public LinearLayout mLinearUserWhoAsk;
    @BindView(R.id.image_user_who_ask_avatar)
    public ImageView mImageUserWhoAskAvatar;
    @BindView(R.id.text_user_who_ask_name)
    public TextView mTextUserWhoAskName;
    @BindView(R.id.text_user_who_ask_message)
    public TextView mTextUserWhoAskMessage;
    @BindView(R.id.view_divider)
    public View mViewDivider;
    @BindView(R.id.image_single)
    public ImageView mImageSingle;
    /**
     * Each holder owns its own images adapter, created with the holder, so rows do not share image
     * lists.
     */
    public NewsImagesAdapter imagesAdapter = new NewsImagesAdapter();
    public PostClickListener listener;

    public InsightsPostViewHolder(View view, PostClickListener listener) {
        super(view);

        ButterKnife.bind(this, view);

        mRecyclerImages.setLayoutManager(new LinearLayoutManager(view.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        mRecyclerImages.setAdapter(imagesAdapter);

        CirclePageIndicatorDecoration mDotsIndicator = new CirclePageIndicatorDecoration();
        mRecyclerImages.addItemDecoration(mDotsIndicator);
        // Snapping makes a fling stop on a single image instead of between two.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerImages);

        this.listener = listener;
    }

}
