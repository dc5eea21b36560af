package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

import app.feed.view.MultiTypeAdapter;
import app.feed.view.listener.OnItemClickListener;
import app.model.enums.MatchStateFilter;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.ui.BaseListFragment;
import app.matchreport.tabs.items.ItemsPresenter;
import app.matchreport.tabs.items.ItemsView;
import app.matchreport.tabs.items.ErrorMessageConsumer;
import app.matchreport.tabs.items.ItemsPrependConsumer;
import app.matchreport.actions.AwayTeamMatchFeedAdapter;
import app.matchreport.actions.AwayTeamLoveFeedAdapter;
import app.matchreport.actions.HomeFanActionAdapter;
import app.matchreport.actions.AwayFanActionAdapter;
import app.matchreport.actions.HalfEndedAdapter;
import app.matchreport.actions.HomeTeamMatchFeedAdapter;
import app.matchreport.actions.HomeTeamLoveFeedAdapter;
import app.util.ViewHelper;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * Feed of events for one match. Rows are built from presenter.items, and clicks index back into
 * the same list, so the two must stay in the same order.
 */
public class AllActionsFragment extends BaseListFragment<ItemsPresenter> implements ItemsView , OnItemClickListener {
  @BindView(R.id.rvMatchFeeds)
  public RecyclerView rvMatchFeeds;
  @BindView(R.id.image_spinner)
  public ImageView mImageSpinner;
  @BindView(R.id.btn_new_posts)
  public Button mBtnNewPosts;

  public MultiTypeAdapter adapter;

  /**
   * The position indexes presenter.items directly. The event needs at least one player, because
   * get(0) throws on an empty list. The cast requires the tracker to be a MatchDetailFragment.
   */
  @Override
  public void onItemClick(int position) {
    ((MatchDetailFragment)tracker)
        .openProfile(presenter.items.get(position).getPlayers().get(0).getPlayerId());
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only ongoing matches are fetched here, each time it resumes. Other matches are loaded once in
    // onCreate.
    if (presenter.matchInfo.category == MatchStateFilter.ONGOING) {
      // With nothing shown there is no first event to fetch newer ones against, so the whole feed
      // is loaded.
      if (presenter.items.isEmpty()) {
        presenter.loadItems();
      } else {
        // Fetch only the events newer than the first one already shown
        Disposable disposable = presenter.repository.getMatchStories(presenter.matchInfo.eventId,
            presenter.items.get(0).getOccurred())
            .subscribe(new ItemsPrependConsumer(presenter), new ErrorMessageConsumer(presenter));
        presenter.disposables.add(disposable);
      }
    }
    getBaseActivity().trackScreen(ScreenType.MATCH_ALL_ACTIONS);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_match_feed;
  }

  /**
   * The adapter is released here, so showItems must not run after onDestroyView or it throws
   * NullPointerException.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    adapter = null;
  }

  /**
   * This fails fast with the given message if the component returns no repository. The cast
   * assumes the component is a ComponentFactoryImpl.
   */
  @Override
  public void setupComponent() {
    presenter = new ItemsPresenter(Objects.requireNonNull(
        ((ComponentFactoryImpl) component).component.getUserRepo(),
        "Cannot return null from a non-@Nullable component method"));
  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    // This key must match the one read in onCreate.
    outState.putParcelable("match_info_model", presenter.matchInfo);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without saved state, the model comes from the arguments instead. Whichever bundle is used must hold
    // "match_info_model", or the status check below throws NullPointerException.
    if (savedInstanceState==null){
      savedInstanceState=getArguments();
    }
    presenter.matchInfo = savedInstanceState
        .getParcelable("match_info_model");
    // Ongoing matches are skipped here because onResume loads or extends them.
    if (presenter.matchInfo.category!=MatchStateFilter.ONGOING){
      presenter.loadItems();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (!presenter.isViewAttached()) {
      presenter.view = this;
    }
    adapter = new MultiTypeAdapter(presenter.items);
    //Set Delegates
    adapter.addDelegate(new HomeTeamMatchFeedAdapter(
        (int)presenter.matchInfo.homeTeamId,
        this));

    adapter.addDelegate(new AwayTeamMatchFeedAdapter(
        (int)presenter.matchInfo.awayTeamId ,
        this));
    adapter.addDelegate(new AwayFanActionAdapter(
        (int)presenter.matchInfo.awayTeamId ));
    // Fan picks of the home side: every pick the away delegate above doesn't take.
    adapter.addDelegate(new HomeFanActionAdapter());
    adapter.addDelegate(new HalfEndedAdapter());
    adapter.addDelegate(new AwayTeamLoveFeedAdapter(
        (int)presenter.matchInfo.awayTeamId ,
        this));
    adapter.addDelegate(new HomeTeamLoveFeedAdapter(
        (int)presenter.matchInfo.homeTeamId,
        this));
    rvMatchFeeds.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    ViewHelper.addItemSpacing(12, 12, 12, 130, rvMatchFeeds);
    rvMatchFeeds.setAdapter(adapter);
    mImageSpinner.setBackgroundResource(R.drawable.match_action_spinner_animation);
    AnimationDrawable animationDrawable =
        (AnimationDrawable) mImageSpinner.getBackground();
    animationDrawable.start();
  }


  @Override
  public void showItems() {
    adapter.setItems(presenter.items);
  }

  /**
   * Expects size new entries already placed at the head of presenter.items.
   */
  @Override
  public void showPrependedItems(int size) {
    adapter.notifyItemRangeInserted(0, size);
    updateNewPostsButton();
  }

  /**
   * The cast relies on onViewCreated having installed a LinearLayoutManager. A result other than 0
   * from findFirstVisibleItemPosition shows the button instead of scrolling.
   */
  public final void updateNewPostsButton() {
    if (((LinearLayoutManager) rvMatchFeeds.getLayoutManager())
        .findFirstVisibleItemPosition() == 0) {
      rvMatchFeeds.scrollToPosition(0);
    } else {
      mBtnNewPosts.setVisibility(View.VISIBLE);
    }
  }
}
