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

import core.app.main.adapter.DelegationAdapter;
import app.feed.view.listener.OnItemClickListener;
import core.app.main.data.enums.MatchStatus;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import core.app.main.ui.base.BaseMvpFragment;
import core.app.main.ui.screens.match.report.allactions.AllActionsPresenter;
import core.app.main.ui.screens.match.report.allactions.AllActionsView;
import core.app.main.ui.screens.match.report.allactions.EventsErrorConsumer;
import core.app.main.ui.screens.match.report.allactions.NewEventsConsumer;
import core.app.main.ui.screens.match.report.allactions.adapter.delegates.AwayActionDelegate;
import core.app.main.ui.screens.match.report.allactions.adapter.delegates.AwayLoveFeedDelegate;
import core.app.main.ui.screens.match.report.allactions.adapter.delegates.FanActionDelegate;
import core.app.main.ui.screens.match.report.allactions.adapter.delegates.FullTimeDelegate;
import core.app.main.ui.screens.match.report.allactions.adapter.delegates.HalfEndedDelegate;
import core.app.main.ui.screens.match.report.allactions.adapter.delegates.HomeActionDelegate;
import core.app.main.ui.screens.match.report.allactions.adapter.delegates.HomeLoveFeedDelegate;
import app.util.ViewHelper;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * Feed of events for one match. Rows are built from presenter.items, and clicks index back into
 * the same list, so the two must stay in the same order.
 */
public class AllActionsFragment extends BaseMvpFragment<AllActionsPresenter> implements AllActionsView , OnItemClickListener {
  @BindView(R.id.rvMatchFeeds)
  public RecyclerView rvMatchFeeds;
  @BindView(R.id.image_spinner)
  public ImageView mImageSpinner;
  @BindView(R.id.btn_new_posts)
  public Button mBtnNewPosts;

  public DelegationAdapter adapter;

  /**
   * The position indexes presenter.items directly. The event needs at least one player, because
   * get(0) throws on an empty list. The cast requires the tracker to be a MatchDetailFragment.
   */
  @Override
  public void onItemClick(int position) {
    ((MatchDetailFragment)tracker)
        .openProfile(presenter.items.get(position).getPlayers().get(0).getId());
  }

  @Override
  public void A1() {
    D = true;
  }

  @Override
  public void C1() {
    super.C1();
    // Only ongoing matches are fetched here, each time C1 runs. Other matches are loaded once in
    // t1.
    if (presenter.matchInfo.status == MatchStatus.ONGOING) {
      // With nothing shown there is no first event to fetch newer ones against, so the whole feed
      // is loaded.
      if (presenter.items.isEmpty()) {
        presenter.loadEvents();
      } else {
        // Fetch only the events newer than the first one already shown
        Disposable disposable = presenter.repository.getNewerEvents(presenter.matchInfo.matchId,
            presenter.items.get(0).getId())
            .subscribe(new NewEventsConsumer(presenter), new EventsErrorConsumer(presenter));
        presenter.disposables.c(disposable);
      }
    }
    getBaseActivity().trackScreen(ScreenType.MATCH_ALL_ACTIONS);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_match_feed;
  }

  /**
   * The adapter is released here, so showItems must not run after w1 or it throws
   * NullPointerException.
   */
  @Override
  public void w1() {
    super.w1();
    adapter = null;
  }

  /**
   * This fails fast with the given message if the component returns no repository. The cast
   * assumes the component is a ComponentFactoryImpl.
   */
  @Override
  public void setupComponent() {
    presenter = new AllActionsPresenter(Objects.requireNonNull(
        ((ComponentFactoryImpl) component).component.getUserRepo(),
        "Cannot return null from a non-@Nullable component method"));
  }


  @Override
  public void D1(Bundle outState) {
    // This key must match the one read in t1.
    outState.putParcelable("match_info_model", presenter.matchInfo);
  }

  @Override
  public void t1(Bundle savedInstanceState) {
    super.t1(savedInstanceState);
    // Without saved state, the model comes from g instead. Whichever bundle is used must hold
    // "match_info_model", or the status check below throws NullPointerException.
    if (savedInstanceState==null){
      savedInstanceState=g;
    }
    presenter.matchInfo = savedInstanceState
        .getParcelable("match_info_model");
    // Ongoing matches are skipped here because C1 loads or extends them.
    if (presenter.matchInfo.status!=MatchStatus.ONGOING){
      presenter.loadEvents();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (!presenter.isViewAttached()) {
      presenter.view = this;
    }
    adapter = new DelegationAdapter(presenter.items);
    //Set Delegates
    adapter.addDelegate(new HomeActionDelegate(
        (int)presenter.matchInfo.homeTeamId,
        this));

    adapter.addDelegate(new AwayActionDelegate(
        (int)presenter.matchInfo.awayTeamId ,
        this));
    adapter.addDelegate(new FanActionDelegate(
        (int)presenter.matchInfo.awayTeamId ));
    adapter.addDelegate(new HalfEndedDelegate());
    adapter.addDelegate(new AwayLoveFeedDelegate(
        (int)presenter.matchInfo.awayTeamId ,
        this));
    adapter.addDelegate(new HomeLoveFeedDelegate(
        (int)presenter.matchInfo.homeTeamId,
        this));
    adapter.addDelegate(new FullTimeDelegate());
    rvMatchFeeds.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    ViewHelper.addItemSpacing(12, 12, 12, 130, rvMatchFeeds);
    rvMatchFeeds.setAdapter(adapter);
    mImageSpinner.setBackgroundResource(R.drawable.match_action_spinner_animation);
    AnimationDrawable animationDrawable =
        (AnimationDrawable) mImageSpinner.getBackground();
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
    adapter.a_4.e(0, size);
    updateNewPostsButton();
  }

  /**
   * The cast relies on onViewCreated having installed a LinearLayoutManager. A result other than 0
   * from m1 shows the button instead of calling l0.
   */
  public final void updateNewPostsButton() {
    if (((LinearLayoutManager) rvMatchFeeds.getLayoutManager())
        .m1() == 0) {
      rvMatchFeeds.l0(0);
    } else {
      mBtnNewPosts.setVisibility(View.VISIBLE);
    }
  }
}
