/*
 * Shows one pager page per league loaded by the list presenter, each a LeagueDetailFragment, under
 * a tab strip. onCreate requests the ranking leagues, and the loaded items are read from
 * presenter.items. buildTabFragments returns early until items exist and once the adapter is made,
 * so onViewCreated and showContent both call it with setupTabLayout, and whichever runs with items
 * present builds the tabs. showContent then jumps to the page matching selection when gameState
 * names a league insight.
 */
package com.quanotec.app.ui.tab_leagues;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.LeagueDetailFragment;
import com.quanotec.app.utils.NotSwipeableViewPager;

import app.model.enums.NotificationType;
import app.network.api.GameApi;
import app.data.model.CompetitionInfo;
import app.insights.params.MatchInsightsSectionParams;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import app.list.ListErrorConsumer;
import app.list.ListLoadConsumer;
import app.list.ListPresenter;
import app.list.ListView;
import app.feed.view.TabPagerAdapter;
import app.util.ViewUtils;

import java.util.Objects;

public class LeaguesFragment extends BaseFragment<ListPresenter> implements ListView {

  /**
   * The leagues tab. A league push sets gameState and selection before the tab is shown.
   */
  public static LeaguesFragment newInstance() {
    return new LeaguesFragment();
  }

  /**
   * Null makes showContent leave the pager on its current page; only the two league insight values
   * cause a jump.
   */
  public NotificationType gameState;

  /**
   * Read without a null check when gameState is one of the two insight values, so it must be set
   * then; both its competitionId and seasonId must match an item.
   */
  public MatchInsightsSectionParams selection;

  /**
   * Stays null until a build runs with a non-empty item list; after that buildTabFragments never
   * replaces it, so later changes to presenter.items add no pages.
   */
  public TabPagerAdapter pagerAdapter;

  @BindView(R.id.view_pager) public NotSwipeableViewPager mViewPager;

  @BindView(R.id.tab_layout) public TabLayout mTabLayout;

  @BindView(R.id.layout_input_question) public LinearLayout mLinearInputQuestion;

  @BindView(R.id.edit_message_input) public EditText mEditMessageInput;

  private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
    }
  };

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * Page index equals item index. For items [(1, 10), (2, 20)] and selection (2, 20), the loop
   * stops at i = 1 and shows the second page; with no match the page is left unchanged.
   */
  @Override public void showContent() {
    buildTabFragments();
    setupTabLayout();
    if (gameState == null) {
      return;
    }
    switch (gameState) {

      case ON_LEAGUE_INSIGHT_HAS_BEEN_POSTED:
      case LEAGUE_INSIGHT_OF_FOLLOWED_TEAM:
        for (int i = 0; i < presenter.items.size(); i++) {
          CompetitionInfo competitionInfo = presenter.items.get(i);

          if (competitionInfo.getCompetitionId() == selection.competitionId && competitionInfo.getSeasonId() == selection.seasonId) {
            mViewPager.setCurrentItem(i);
            return;
          }
        }

        break;
    }
  }

  /**
   * onCreate and onViewCreated both dereference presenter, so it must be built here first;
   * requireNonNull throws a NullPointerException with the given message when the component yields
   * no GameApi.
   */
  @Override public void setupComponent() {
    GameApi gameApi = ((ComponentFactoryImpl) component).component.getUserRepo();
    Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
    presenter = new ListPresenter(gameApi);
  }

  /**
   * If items arrived before the view existed, the build and setup calls here create the tabs.
   */
  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    if (!presenter.isViewAttached()) {
      presenter.view = this;
    }

    buildTabFragments();
    setupTabLayout();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ListPresenter listPresenter = presenter;
    ((ListView) listPresenter.view).showLoading();
    // ListLoadConsumer receives the loaded leagues and ListErrorConsumer any error; the
    // subscription is kept in the presenter's disposables.
    io.reactivex.disposables.Disposable disposable = listPresenter.dataSource.getRankingLeagues()
        .subscribe(new ListLoadConsumer(listPresenter), new ListErrorConsumer(listPresenter));
    listPresenter.disposables.add(disposable);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_leagues;
  }

  /**
   * Adds one LeagueDetailFragment per item in list order with the ids, name and insights flag as
   * arguments, and the competition name as tab title, so pages stay index-aligned with
   * presenter.items.
   */
  public final void buildTabFragments() {
    if (pagerAdapter != null) {
      return;
    }

    // An empty list leaves pagerAdapter null, so a later call after loading can still build the
    // tabs.
    if (presenter.items.isEmpty()) {
      return;
    }

    pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

    for (CompetitionInfo competitionInfo : presenter.items) {
      long competitionId = competitionInfo.getCompetitionId();
      long seasonId = competitionInfo.getSeasonId();
      String competitionName = competitionInfo.getCompetitionName();
      boolean insightsAvailable = competitionInfo.isInsightsSectionVisible();
      Fragment fragment = new LeagueDetailFragment();
      Bundle bundle = new Bundle();
      bundle.putLong("competition_id", competitionId);
      bundle.putLong("season_id", seasonId);
      bundle.putString("competition_name", competitionName);
      bundle.putBoolean("is_insights_available", insightsAvailable);
      fragment.setArguments(bundle);
      pagerAdapter.fragments.add(fragment);
      pagerAdapter.titles.add(competitionInfo.getCompetitionName());
    }
  }

  public final void setupTabLayout() {
    if (pagerAdapter == null) {
      return;
    }
    mViewPager.setAdapter(pagerAdapter);
    // Keeps every page alive: with 5 leagues the limit is 4. With one league the value is 0, which
    // ViewPager raises to its minimum of 1.
    mViewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
    // Creates one tab per page from the adapter titles; it must precede the styling loop, which
    // walks the tab views it creates.
    mTabLayout.setupWithViewPager(mViewPager);

    // Style each tab view and give the first and last tabs an outer margin
    ViewGroup mTabLayoutChild = (ViewGroup) mTabLayout.getChildAt(0);
    for (int i = 0; i < mTabLayoutChild.getChildCount(); i++) {
      ViewGroup mTab = (ViewGroup) mTabLayoutChild.getChildAt(i);
      mTab.setBackground(getResources().getDrawable(R.drawable.selector_tab));
      mTab.getLayoutParams().height = (int) ViewUtils.dpToPx((40));
      if (i == 0) {
        ((LinearLayout.LayoutParams) mTab.getLayoutParams()).setMarginStart((int) ViewUtils.dpToPx((12)));
      }
      // With a single tab, index 0 is also the last, so that tab gets both outer margins.
      if (i == mTabLayoutChild.getChildCount() - 1) {
        ((LinearLayout.LayoutParams) mTab.getLayoutParams()).setMarginEnd((int) ViewUtils.dpToPx((12)));
      }
    }
  }

  /**
   * The host must be a MainActivity or this cast throws.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    ((MainActivity) getBaseActivity()).leaguesFragment = null;
  }
}
