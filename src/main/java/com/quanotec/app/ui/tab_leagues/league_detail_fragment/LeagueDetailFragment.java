package com.quanotec.app.ui.tab_leagues.league_detail_fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.TopPlayersListFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.NewsFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.StandingsParentFragment;

import app.component.ComponentFactoryImpl;
import app.feed.view.TabPagerAdapter;
import app.ui.BaseFragment;
import app.ui.league.stats.StatsPlaceholder;

import java.util.Objects;

/**
 * One competition's season: the news (only when the competition has insights), the standings and
 * the players, each a tab. Only the visible tab is resumed, so the news tab's question bar shows
 * only while it is on screen.
 */
public class LeagueDetailFragment extends BaseFragment<StatsPlaceholder> {

  @BindView(R.id.tab_layout) public TabLayout mTabLayout;

  @BindView(R.id.view_pager) public ViewPager mViewPager;

  /**
   * The news tab; null when the competition has no insights. LeaguesFragment sends the questions
   * through its presenter.
   */
  public NewsFragment postsFragment;

  public TabPagerAdapter pagerAdapter;

  @Override public int getLayoutId() {
    return R.layout.fragment_league_detail;
  }

  @Override public void setupComponent() {
    Objects.requireNonNull((ComponentFactoryImpl) component);
    presenter = new StatsPlaceholder();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
    if (getArguments().getBoolean("is_insights_available")) {
      postsFragment = new NewsFragment();
      pagerAdapter.addFragment(withLeague(postsFragment), getString(R.string.leagues_tab_news));
    }
    pagerAdapter.addFragment(withLeague(new StandingsParentFragment()), getString(R.string.leagues_tab_standings));
    pagerAdapter.addFragment(withLeague(new TopPlayersListFragment()), getString(R.string.leagues_tab_players));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mViewPager.setAdapter(pagerAdapter);
    mTabLayout.setupWithViewPager(mViewPager);
  }

  /**
   * Gives a tab the competition, season and competition name this fragment was opened with.
   */
  public final Fragment withLeague(Fragment fragment) {
    Bundle bundle = new Bundle();
    bundle.putLong("competition_id", getArguments().getLong("competition_id"));
    bundle.putLong("season_id", getArguments().getLong("season_id"));
    bundle.putString("competition_name", getArguments().getString("competition_name"));
    fragment.setArguments(bundle);
    return fragment;
  }
}
