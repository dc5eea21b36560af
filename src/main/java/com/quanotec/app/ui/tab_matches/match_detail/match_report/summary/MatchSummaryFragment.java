/*
 * Shows a match's timeline events as a vertical list and decides when they are loaded. onCreate
 * restores the match parameters into the SummaryPresenter from saved state or from the arguments.
 * onViewCreated attaches the fragment as the presenter's view and builds a MultiTypeAdapter over
 * the presenter's events with fourteen row delegates. showEvents, the SummaryView callback,
 * refreshes that adapter. A match in any category but ONGOING is loaded once at creation, while an
 * ONGOING match is reloaded on every resume.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;

import app.model.enums.MatchStateFilter;
import app.network.api.GameApi;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.feed.view.MultiTypeAdapter;
import app.ui.BaseListFragment;
import app.matches.summary.presenter.SummaryPresenter;
import app.matches.summary.presenter.SummaryView;
import app.matches.summary.adapter.assist.AssistLeftAdapter;
import app.matches.summary.adapter.assist.AssistRightAdapter;
import app.matches.summary.adapter.goal.GoalLeftAdapter;
import app.matches.summary.adapter.goal.GoalRightAdapter;
import app.matches.summary.adapter.penalty.PenaltyLeftAdapter;
import app.matches.summary.adapter.penalty.PenaltyRightAdapter;
import app.summary.periodstartend.PeriodStartEndAdapter;
import app.summary.replacement.ReplacementLeftAdapter;
import app.summary.replacement.ReplacementRightAdapter;
import app.matches.summary.adapter.scores.PeriodScoresAdapter;
import app.summary.shot.ShotLeftAdapter;
import app.summary.shot.ShotRightAdapter;
import app.summary.yellowcard.YellowCardLeftAdapter;
import app.summary.yellowcard.YellowCardRightAdapter;
import app.util.ViewHelper;

import java.util.Objects;

public class MatchSummaryFragment extends BaseListFragment<SummaryPresenter> implements SummaryView {

  /**
   * Filled by MatchSummaryFragment_ViewBinding from the recycler_summary view.
   */
  public @BindView(R.id.recycler_summary) RecyclerView mRecyclerSummary;
  /**
   * Null before onViewCreated and after onDestroyView, so showEvents may only run between those
   * two calls.
   */
  public MultiTypeAdapter adapter;

  @Override public int getLayoutId() {
    return R.layout.fragment_match_summary;
  }

  @Override public void setupComponent() {
    // Reaches the repository by casting component to ComponentFactoryImpl. Any other factory type
    // throws ClassCastException here.
    GameApi gameApi = ((ComponentFactoryImpl) component).component.getUserRepo();
    // Fails with a NullPointerException before a presenter can be built around a null repository.
    Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
    presenter = new SummaryPresenter(gameApi);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The view is assigned only when the presenter reports that none is attached.
    if (!presenter.isViewAttached()) {
      presenter.view = this;
    }

    // The adapter is given the presenter's events list, so showEvents only has to notify it that
    // the list changed.
    adapter = new MultiTypeAdapter(((SummaryPresenter) presenter).events);
    adapter.addDelegate(new GoalLeftAdapter());
    adapter.addDelegate(new GoalRightAdapter());
    adapter.addDelegate(new ReplacementLeftAdapter());
    adapter.addDelegate(new ReplacementRightAdapter());
    adapter.addDelegate(new YellowCardLeftAdapter());
    adapter.addDelegate(new YellowCardRightAdapter());
    adapter.addDelegate(new PeriodStartEndAdapter());
    adapter.addDelegate(new PeriodScoresAdapter());
    adapter.addDelegate(new ShotLeftAdapter());
    adapter.addDelegate(new ShotRightAdapter());
    adapter.addDelegate(new PenaltyLeftAdapter());
    adapter.addDelegate(new PenaltyRightAdapter());
    adapter.addDelegate(new AssistLeftAdapter());
    adapter.addDelegate(new AssistRightAdapter());

    mRecyclerSummary.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    ViewHelper.addItemSpacing(0, 0, 0, 130, mRecyclerSummary);
    mRecyclerSummary.setAdapter(adapter);
  }

  @Override public void showEvents() {
    adapter.notifyDataSetChanged();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d("test_bundle",
        "MatchSummaryFragment: onCreate(). savedInstanceState == null ? " + (savedInstanceState == null));
    // Saved state takes priority over the original arguments. Either bundle must hold a
    // match_info_model entry, or matchParams is null and the category check below throws
    // NullPointerException.
    Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
    ((SummaryPresenter) presenter).matchParams = args.getParcelable("match_info_model");
    // Every category except ONGOING loads here once, with true. ONGOING matches load in onResume
    // instead, so only one of the two paths runs for any match.
    if (((SummaryPresenter) presenter).matchParams.category != MatchStateFilter.ONGOING) {
      ((SummaryPresenter) presenter).loadEvents(true);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    Log.d("test_bundle", "MatchSummaryFragment: onSaveInstanceState()");
    // Writes the same key that onCreate reads, so a recreated fragment gets matchParams back from
    // saved state.
    outState.putParcelable("match_info_model", ((SummaryPresenter) presenter).matchParams);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    Log.d("test_bundle", "MatchSummaryFragment: onDestroyView()");
    // The adapter is dropped together with the view and rebuilt by the next onViewCreated.
    adapter = null;
  }

  @Override public void onResume() {
    super.onResume();
    // if current match is ONGOING -> load new data
    // else load data ones
    if (((SummaryPresenter) presenter).matchParams.category == MatchStateFilter.ONGOING) {
      ((SummaryPresenter) presenter).loadEvents(false);
    }
    // onResume update ScreenType
    getBaseActivity().trackScreen(ScreenType.MATCH_SUMMARY);
  }
}
