/*
 * Renders one news post handed in through the constructor: an optional title, a paged strip of
 * images, an optional block with the asking user's avatar, name and message, and the body text.
 * The views come from the generated binding, and onActivityCreated fills them once. When the post
 * is null, for example after the system recreates the fragment, the sheet removes itself instead.
 * Each resume reports the insights detail screen to the host activity.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.post_details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quanotec.R;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.component.ComponentFactoryImpl;
import app.data.model.NewsArticle;
import app.feed.view.CirclePageIndicatorDecoration;
import app.navigation.ScreenType;
import app.ui.BaseActivity;
import app.ui.BaseBottomSheetFragment;
import app.ui.league.news.details.PostDetailsPresenter;
import app.ui.league.news.images.NewsImagesAdapter;

import java.util.Objects;

public class PostDetailsBottomSheetFragment
        extends BaseBottomSheetFragment<PostDetailsPresenter> {

    @BindView(R.id.text_message_title)
    public TextView mTextTitle;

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

    @BindView(R.id.recycler_images)
    public RecyclerView mRecyclerImages;

    /**
     * Created in the constructor, so it already exists when onActivityCreated attaches it to the
     * recycler.
     */
    public NewsImagesAdapter imagesAdapter;
    /**
     * Lives only in memory, not in the arguments bundle, so it is null whenever the framework
     * rebuilds the fragment with the no-argument constructor.
     */
    public NewsArticle postDetails;

    /**
     * postDetails must be non-null to show the post; a sheet recreated without it removes itself.
     */
    public PostDetailsBottomSheetFragment(NewsArticle postDetails) {
        super();
        imagesAdapter = new NewsImagesAdapter();
        this.postDetails = postDetails;
    }

    /**
     * Still creates the images adapter through the main constructor, leaving only the post unset.
     */
    public PostDetailsBottomSheetFragment() {
        this(null);
    }

    @Override
    public boolean isBottomSheet() {
        return false;
    }

    @Override
    public void onResume() {
        // The host must be a BaseActivity; the cast in the next statement throws otherwise.
        super.onResume();
        ((BaseActivity) getActivity()).trackScreen(ScreenType.INSIGHTS_DETAIL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom_sheet_post_details;
    }

    @Override
    public void setupComponent() {
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new PostDetailsPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (postDetails == null) {
            // The removal is only scheduled by commit, so returning here leaves every view
            // unfilled until the sheet goes away.
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // A horizontal list combined with a PagerSnapHelper makes the images move one whole page
        // per swipe.
        mRecyclerImages.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        mRecyclerImages.setAdapter(imagesAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerImages);
        // An empty title such as "" is treated like a missing one and hides the view.
        if (postDetails.getTitle() != null && !postDetails.getTitle().isEmpty()) {
            mTextTitle.setText(postDetails.getTitle());
            mTextTitle.setVisibility(View.VISIBLE);
        } else {
            mTextTitle.setVisibility(View.GONE);
        }
        if (postDetails.getImages() != null && !postDetails.getImages().isEmpty()) {
            imagesAdapter.setItems(postDetails.getImages());
            mRecyclerImages.setVisibility(View.VISIBLE);
            CirclePageIndicatorDecoration itemDecoration = new CirclePageIndicatorDecoration();
            // Always added, then taken off again below when the list is short; with 1 image no
            // dots show, with 3 the indicator stays.
            mRecyclerImages.addItemDecoration(itemDecoration);
            // A single image needs no page indicator
            if (postDetails.getImages().size() < 2) {
                mRecyclerImages.removeItemDecoration(itemDecoration);
            }
        } else {
            mRecyclerImages.setVisibility(View.GONE);
        }
        // The divider shares the asker block's visibility, so it is never shown without it.
        if (postDetails.getQuestion() == null) {
            mLinearUserWhoAsk.setVisibility(View.GONE);
            mViewDivider.setVisibility(View.GONE);
        } else {
            // Loads the avatar through Glide with a circular crop.
            Glide.with(getContext()).load(postDetails.getQuestion().getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .into(mImageUserWhoAskAvatar);
            mTextUserWhoAskName.setText(postDetails.getQuestion().getName());
            mTextUserWhoAskMessage.setText(postDetails.getQuestion().getMessage());
            mLinearUserWhoAsk.setVisibility(View.VISIBLE);
            mViewDivider.setVisibility(View.VISIBLE);
        }
        // The body is set on every path that gets this far, even when the title, images and
        // question are all absent.
        mTextMessageBody.setText(postDetails.getBody());
    }

}
