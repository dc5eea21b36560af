/*
 * Shows a top media area and a vertical list of posts, driven by a PostDetailPresenter that the
 * fragment builds itself from the component's session store and game API. onCreate asks the
 * repository for the "home" screen and hands the result to success and error consumers bound to
 * the presenter, which then calls back through PostDetailView methods such as showHeader,
 * showThumbnail, showEmptyState and showContent. onViewCreated wires the list adapter to the
 * presenter's attachments list and onDestroyView drops it, so list updates only reach a live view.
 * Tapping the play area opens FullVideoActivity with the URL of the presenter's media source.
 */
package com.quanotec.app.ui.tab_twelve;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.data.model.ImageSet;
import app.component.ComponentFactoryImpl;
import app.feed.view.MultiTypeAdapter;
import app.feed.view.listener.PostClickListener;
import app.navigation.ScreenType;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.post.detail.PostDetailPresenter;
import app.post.detail.PostDetailView;
import app.post.detail.PostDetailErrorConsumer;
import app.post.detail.PostDetailSuccessConsumer;
import app.post.detail.adapter.PostAdapter;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.util.ViewHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_twelve.fullscreen_video_content.FullVideoActivity;
import com.quanotec.app.utils.tutorial.ShowTargetTutorialAction;
import com.quanotec.app.utils.tutorial.twelve_dialog.TwelveTutorialDialog;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * Acts both as the presenter's view and as the click listener handed to the PostAdapter delegate
 * for each post row.
 */
public class TwelveFragment
        extends BaseFragment<PostDetailPresenter>
        implements PostDetailView, PostClickListener {
//---------------------------------------------------------------------------------

    @BindView(R.id.nestedScrollView)
    public NestedScrollView mScrollView;

    @BindView(R.id.layout_media_top)
    public RelativeLayout mLayoutMediaTop;

    @BindView(R.id.image_media_content)
    public ImageView mImageMediaContent;

    @BindView(R.id.layout_play)
    public RelativeLayout mImagePlay;

    @BindView(R.id.recycler_posts)
    public RecyclerView mRecyclerPosts;

    /**
     * Built anew in every onViewCreated and set to null in onDestroyView, so a null value means no
     * list is on screen.
     */
    public MultiTypeAdapter postAdapter;


    public static TwelveFragment newInstance() {
        return new TwelveFragment();
    }
//-------------------------------------------------------------------
    @Override
    public int getLayoutId() {

        return R.layout.fragment_twelve;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports this tab as the TWELVE screen each time the fragment starts.
        getBaseActivity().trackScreen(ScreenType.TWELVE);
    }

    //---------------------------------------------------------------------------------
    @Override
    public void setupComponent() {
        // The injected component must be a ComponentFactoryImpl, or this cast throws
        // ClassCastException. The presenter's sourceLoader and repository are filled before it is
        // stored in the presenter field, because onCreate and showThumbnail dereference both.
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        PostDetailPresenter detailPresenter = new PostDetailPresenter();
        SessionStore sessionStore = factory.component.getTokenStore();
        // requireNonNull throws a NullPointerException carrying this message if the component
        // returns null, so setup stops before a half-wired presenter is stored.
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        detailPresenter.sourceLoader = sessionStore;
        GameApi gameApi = factory.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        detailPresenter.repository = gameApi;
        presenter = detailPresenter;
    }

    //---------------------------------------------------------------------------------
    @Override
    public void onDetach() {
        // After detaching, clears the host's reference to this fragment; the cast means the host
        // must be a MainActivity.
        super.onDetach();

        ((MainActivity)getBaseActivity()).twelveFragment = null;
    }

    //---------------------------------------------------------------------------------
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // onViewCreated creates a new adapter, so the old one can go with the destroyed view.
        // postAdapter is null until the next onViewCreated, so showContent skips the update in
        // between.
        postAdapter = null;
    }

    //---------------------------------------------------------------------------------
    @Override
    public void onPostClick(int position) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Registers this fragment as the presenter's view only when the presenter reports no
        // attached view, so an existing view is not replaced when the view is recreated.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        // The adapter starts from the presenter's attachments list and renders items through
        // PostAdapter, which receives this fragment as its click listener.
        postAdapter = new MultiTypeAdapter(presenter.attachments);
        postAdapter.addDelegate(new PostAdapter(this));

        mRecyclerPosts.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerPosts.setAdapter(postAdapter);

        ViewHelper.addItemSpacing(0,0, 12, 12, mRecyclerPosts);

        mScrollView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showHeader(ImageSet imageSet) {
        // Loads the original-size header image into the media view; Glide.with(this) ties the
        // request to this fragment's lifecycle.
        Glide.with(this)
                .load(imageSet.getImageOriginal())
                .into(mImageMediaContent);

        mImageMediaContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {

        // With nothing to show, the whole media header layout is hidden.
        mLayoutMediaTop.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_play)
    public void onPlayButtonVideoClicked() {
        BaseActivity<?> activity = getBaseActivity();
        // The media source URL travels as the "file_name" extra, which FullVideoActivity reads in
        // onCreate and then plays.
        String fileName = presenter.mediaSource.getUrl();
        Intent intent = new Intent(activity, FullVideoActivity.class);
        intent.putExtra("file_name", fileName);
        startActivity(intent);
    }

    @Override
    public void showLoading4() {
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the presenter already holds a thumbnail when the activity is created, it is shown
        // right away instead of waiting for another callback.
        Bitmap thumbnail = presenter.thumbnail;
        if (thumbnail != null) {
            showThumbnail(thumbnail);
        }
    }

    @Override
    public void showThumbnail(Bitmap thumbnail) {
        // The bitmap is already in memory, so Glide is told not to cache it on disk.
        Glide.with(this)
                .asBitmap()
                .load(thumbnail)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(mImageMediaContent);

        mImageMediaContent.setVisibility(View.VISIBLE);

        // The play overlay appears only once a thumbnail is shown, giving the user a way into the
        // full-screen video.
        mImagePlay.setVisibility(View.VISIBLE);

        // The tutorial that points at the play overlay is posted 100 ms later on this thread's
        // Handler, and only when the session store says the "is_twelve_tutorial_showed" tutorial
        // should still be shown.
        if (presenter.sourceLoader.shouldShowTutorial("is_twelve_tutorial_showed")) {
            new Handler().postDelayed(new ShowTargetTutorialAction(this, mImagePlay, new TwelveTutorialDialog()), 100);
        }
    }

    @Override
    public void showContent() {
        if (postAdapter == null) {
            return;
        }
        // Re-sets the adapter from the presenter's attachments and redraws every row, since no
        // per-item change information is passed in.
        postAdapter.setItems(presenter.attachments);
        postAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before onViewCreated, so the request starts as soon as the fragment is
        // created; the presenter's view must already be non-null here because showLoading is
        // called on it directly.
        super.onCreate(savedInstanceState);

        // Start loading the "home" posts and keep the subscription with the presenter.
        PostDetailPresenter detailPresenter = presenter;
        ((PostDetailView) detailPresenter.view).showLoading();
        Disposable disposable = detailPresenter.repository.getScreen("home", 0L)
                .subscribe(new PostDetailSuccessConsumer(detailPresenter), new PostDetailErrorConsumer(detailPresenter));
        detailPresenter.disposables.add(disposable);
    }
//---------------------------------------------------------------------------------
}
