/*
 * Hosts two non-swipeable tabs over one league's arguments: a classic standings page and a
 * compare-teams page. onCreate builds the pager adapter with both pages. onViewCreated attaches it
 * to the pager, which the binding has filled by then, and links the tab layout to the pager.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.CompareTeamsFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.StandingFragment;
import com.quanotec.app.utils.NotSwipeableViewPager;

import app.component.ComponentFactoryImpl;
import app.feed.view.TabPagerAdapter;
import app.mvp.view.MvpView;
import app.ui.BaseFragment;
import app.ui.league.table.TablePlaceholder;

import java.util.Objects;

/**
 * The classic standings and the twelve standings (compare teams) of one season, switched by tabs;
 * the pager doesn't swipe.
 */
public class StandingsParentFragment extends BaseFragment<TablePlaceholder> {

  public NotSwipeableViewPager mViewPager;

  public TabPagerAdapter pagerAdapter;

  @Override public int getLayoutId() {
    return R.layout.fragment_standings_parent;
  }

  @Override public void setupComponent() {
    Objects.requireNonNull((ComponentFactoryImpl) component);
    presenter = new TablePlaceholder();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The child fragment manager keeps both pages owned by, and removed with, this fragment.
    pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
    Fragment classic = new StandingFragment();
    // Each page gets its own copy of the parent's arguments, so changes in one page's bundle do
    // not reach the other.
    classic.setArguments(new Bundle(getArguments()));
    // Insertion order sets the tab order: classic is tab 0 and compare teams is tab 1.
    pagerAdapter.addFragment(classic, getString(R.string.leagues_standings_classic));
    Fragment twelve = new CompareTeamsFragment();
    twelve.setArguments(new Bundle(getArguments()));
    pagerAdapter.addFragment(twelve, getString(R.string.leagues_standings_twelve));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Needs the adapter from onCreate, which the lifecycle runs before this method.
    mViewPager.setAdapter(pagerAdapter);
    ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(mViewPager);
  }
}
