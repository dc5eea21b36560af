/*
 * Holds the views of one post row: title, body, a single image, a horizontal image strip, and an
 * asker block with avatar, name and message. The constructor binds the fields through ButterKnife,
 * sets the strip up as a horizontal pager backed by its own NewsImagesAdapter, and stores the
 * listener that clicks on the row's root layout are reported to.
 */
package com.quanotec.app.ui.tab_twelve.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import app.feed.view.listener.PostClickListener;
import app.ui.league.news.images.NewsImagesAdapter;

public class TwelvePostViewHolder extends RecyclerView.ViewHolder {
//---------------------------------------------------------------------------------

    @BindView(R.id.image_single)
    public ImageView mImageSingle;

    @BindView(R.id.text_message_title)
    public TextView mTextTitle;

    @BindView(R.id.recycler_images)
    public RecyclerView mRecyclerImages;

    @BindView(R.id.text_message_body)
    public TextView mTextMessageBody;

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


    /**
     * Each holder owns one strip adapter, created with the holder and attached in the constructor.
     */
    public NewsImagesAdapter mediaAdapter = new NewsImagesAdapter();

    public PostClickListener listener;

//---------------------------------------------------------------------------------

    public TwelvePostViewHolder(View itemView, PostClickListener listener) {
        super(itemView);

        // Binding has to come first, because the lines below use mRecyclerImages, which stays null
        // until bound.
        ButterKnife.bind(this, itemView);

        mRecyclerImages.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerImages.setAdapter(mediaAdapter);

        // PagerSnapHelper makes the strip settle on a single image after a drag or fling instead
        // of stopping between items.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerImages);

        this.listener = listener;
    }

}
