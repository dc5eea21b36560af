/*
 * Lists player scores for one competition and season, with a bar summarising the active filter.
 * onCreate copies the arguments into the presenter, onViewCreated wraps presenter.playerStats in a
 * MultiTypeAdapter with a score header delegate and draws the filter bar, and onResume starts
 * loading when the list is empty. The PlayersView methods refresh the list, the filter bar and the
 * refresh spinner, and showFilterAndPlayers opens the filter sheet. Tapping a filter chip removes
 * that criterion and reapplies the filter; tapping a row opens the player's league detail.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter.FilterBottomSheet;
import com.quanotec.app.ui.tab_leagues.player_league_all_matches.PlayerLeagueDetailFragment;

import app.model.enums.PlayerPosition;
import app.model.enums.StatCategory;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.data.model.PositionFilter;
import app.data.model.TeamPointsSummary;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import league.players.compare.FilterChangeListener;
import league.players.compare.PlayersErrorConsumer;
import league.players.compare.SortPlayersConsumer;
import league.players.compare.PlayersPresenter;
import league.players.compare.PlayersView;
import league.players.compare.RefreshListener;
import brivaTor.adapter.PlayerAllScoresAdapter;
import app.feed.view.MultiTypeAdapter;
import app.feed.view.listener.OnItemClickListener;
import app.util.ViewHelper;

import java.util.List;
import java.util.Objects;

public class TopPlayersListFragment extends BaseFragment<PlayersPresenter> implements PlayersView,
    OnItemClickListener {

  /**
   * Built in onViewCreated over presenter.playerStats and set to null in onDestroyView, so it is
   * null while no view exists.
   */
  public MultiTypeAdapter adapter;

  /**
   * Header delegate whose perMinute flag follows filter.limited and whose maxScore is the first
   * entry's total league point, or 0 when the list is empty.
   */
  public PlayerAllScoresAdapter statsHeader;

  @BindView(R.id.recycler_view) public RecyclerView mRecycler;

  @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout mSwipeRefreshLayout;

  // Filter
  @BindView(R.id.text_teams) public TextView mTextTeams;

  @BindView(R.id.text_all_positions) public TextView mTextAllPositions;

  @BindView(R.id.text_goalkeepers) public TextView mButtonGoalkeepers;

  @BindView(R.id.text_defenders) public TextView mButtonDefenders;

  @BindView(R.id.text_midfielders) public TextView mButtonMidfielders;

  @BindView(R.id.text_forwards) public TextView mButtonForwards;

  @BindView(R.id.text_all_categories) public TextView mTextAllCategories;

  @BindView(R.id.text_attack) public TextView mButtonAttack;

  @BindView(R.id.text_defence) public TextView mButtonDefence;

  @BindView(R.id.text_shots) public TextView mButtonShots;

  @BindView(R.id.text_off_the_ball) public TextView mButtonOffTheBall;

  @BindView(R.id.text_fan_love) public TextView mButtonFanLove;

  @BindView(R.id.text_results_per_minute) public TextView mTextPerMinutes;

  /**
   * id is used as an index into presenter.playerStats. leagueId goes out under competition_id and
   * teamId under season_id, the same keys onCreate read them from, so the detail screen gets this
   * screen's competition and season; the host must be a MainActivity.
   */
  @Override public void onItemClick(int id) {
    MainActivity activity = (MainActivity) getBaseActivity();
    long leagueId = presenter.leagueId;
    long teamId = presenter.teamId;
    long playerId = presenter.playerStats.get(id).getPlayerId();
    String playerName = presenter.playerStats.get(id).getPlayerName();
    Fragment fragment = new PlayerLeagueDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("competition_id", leagueId);
    bundle.putLong("season_id", teamId);
    bundle.putLong("player_id", playerId);
    bundle.putString("player_name", playerName);
    fragment.setArguments(bundle);
    activity.showFragment(fragment);
  }

  /**
   * Loads only when the list is empty, so returning to a filled screen keeps its data: team points
   * go to SortPlayersConsumer and loadPlayers(true) fetches the players. The screen is tracked on
   * every resume.
   */
  @Override public void onResume() {
    super.onResume();
    if (presenter.playerStats.isEmpty()) {
      PlayersPresenter playersPresenter = presenter;
      io.reactivex.disposables.Disposable disposable = playersPresenter.service.getTeamPoints(playersPresenter.leagueId, playersPresenter.teamId)
          .subscribe(new SortPlayersConsumer(playersPresenter), new PlayersErrorConsumer(playersPresenter));
      playersPresenter.disposables.add(disposable);
      presenter.loadPlayers(true);
    }
    getBaseActivity().trackScreen(ScreenType.LEAGUE_PLAYERS);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    if (!presenter.isViewAttached()) {
      presenter.view = this;
    }
    adapter = new MultiTypeAdapter(presenter.playerStats);
    statsHeader = new PlayerAllScoresAdapter(this);
    adapter.addDelegate(statsHeader);
    // When the view is recreated over data that is already loaded, the header is restored here
    // because onResume will not reload.
    if (!presenter.playerStats.isEmpty()) {
      statsHeader.perMinute = presenter.filter.limited;
      statsHeader.maxScore = presenter.playerStats.get(0).getTotalLeaguePoint();
    }
    mRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    ViewHelper.addItemSpacing(10, 10, 10, 10, mRecycler);
    mRecycler.setAdapter(adapter);
    showFilterOptions();
    mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
  }

  /**
   * getUserRepo supplies the GameApi and getCredentialsRepo the MatchActionApi; each is
   * null-checked with the same message before the presenter is built, and onCreate needs that
   * presenter.
   */
  @Override public void setupComponent() {
    ComponentFactoryImpl componentFactory = (ComponentFactoryImpl) component;
    GameApi gameApi = componentFactory.component.getUserRepo();
    Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
    MatchActionApi matchActionApi = componentFactory.component.getCredentialsRepo();
    Objects.requireNonNull(matchActionApi, "Cannot return null from a non-@Nullable component method");
    presenter = new PlayersPresenter(gameApi, matchActionApi);
  }

  /**
   * Opens the filter sheet with the team list and current filter; FilterChangeListener receives
   * the changes, and the filter screen is tracked.
   */
  @Override public void showFilterAndPlayers(PositionFilter filter, List<TeamPointsSummary> items) {
    FilterBottomSheet bottomSheet = new FilterBottomSheet(items, filter, true, new FilterChangeListener(this));
    bottomSheet.show(getChildFragmentManager(), FilterBottomSheet.class.getSimpleName());
    getBaseActivity().trackScreen(ScreenType.LEAGUE_PLAYERS_FILTER);
  }

  /**
   * The arguments must be present; a missing key gives 0 for the ids and null for the name, which
   * are then used as given.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.leagueId = getArguments().getLong("competition_id");
    presenter.teamId = getArguments().getLong("season_id");
    presenter.stageName = getArguments().getString("competition_name");
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_top_players;
  }

  /**
   * An empty list gives maxScore 0. The spinner is stopped only if a swipe refresh is running.
   */
  @Override public void showPlayers() {
    statsHeader.perMinute = presenter.filter.limited;
    statsHeader.maxScore = presenter.playerStats.isEmpty() ? 0 : presenter.playerStats.get(0).getTotalLeaguePoint();
    adapter.setItems(presenter.playerStats);
    if (mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override public void hideProgress() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override public void showFilterOptions() {
    PositionFilter filter = presenter.filter;
    // All teams when filter.enabled is set; otherwise the plural string for the number of selected
    // teams, for example 3 entries in filter.numbers give the quantity-3 form with 3 filled in.
    mTextTeams.setText(
        filter.enabled ? getString(R.string.teams_filter_all_teams) : getResources().getQuantityString(R.plurals.teams_selected,
            filter.numbers.size(), filter.numbers.size()));
    mTextAllPositions.setVisibility(filter.hasAllPositions() ? View.VISIBLE : View.GONE);
    // With all positions selected only the all-positions label shows; otherwise each position chip
    // shows exactly when that position is in the filter.
    if (filter.hasAllPositions()) {
      mButtonGoalkeepers.setVisibility(View.GONE);
      mButtonDefenders.setVisibility(View.GONE);
      mButtonMidfielders.setVisibility(View.GONE);
      mButtonForwards.setVisibility(View.GONE);
    } else {
      mButtonGoalkeepers.setVisibility(filter.hasGoalkeeper() ? View.VISIBLE : View.GONE);
      mButtonDefenders.setVisibility(filter.hasDefender() ? View.VISIBLE : View.GONE);
      mButtonMidfielders.setVisibility(filter.hasMidfielder() ? View.VISIBLE : View.GONE);
      mButtonForwards.setVisibility(filter.hasForward() ? View.VISIBLE : View.GONE);
    }
    mTextAllCategories.setVisibility(filter.hasAllTypes() ? View.VISIBLE : View.GONE);
    if (filter.hasAllTypes()) {
      mButtonAttack.setVisibility(View.GONE);
      mButtonDefence.setVisibility(View.GONE);
      mButtonShots.setVisibility(View.GONE);
      mButtonOffTheBall.setVisibility(View.GONE);
      mButtonFanLove.setVisibility(View.GONE);
    } else {
      // In this branch hasAllTypes() is false, so each category chip shows exactly when its
      // category is in the filter.
      mButtonAttack.setVisibility(filter.hasAllTypes() || !filter.hasAttack() ? View.GONE : View.VISIBLE);
      mButtonDefence.setVisibility(filter.hasAllTypes() || !filter.hasDefence() ? View.GONE : View.VISIBLE);
      mButtonShots.setVisibility(filter.hasAllTypes() || !filter.hasShot() ? View.GONE : View.VISIBLE);
      mButtonOffTheBall.setVisibility(filter.hasAllTypes() || !filter.hasOffTheBall() ? View.GONE : View.VISIBLE);
      mButtonFanLove.setVisibility(filter.hasAllTypes() || !filter.hasLove() ? View.GONE : View.VISIBLE);
    }
    // The same limited flag sets the header's perMinute in showPlayers.
    mTextPerMinutes.setText(
        filter.limited ? getString(R.string.player_filter_results_per_minute) : getString(R.string.player_filter_results_total_points));
  }

  /**
   * Each chip maps to either one stat category or one position; for example tapping Attack removes
   * ATTACK from filter.types, so a chip tap removes its criterion rather than adding it, and the
   * filter is then reapplied.
   */
  @OnClick({
      R.id.text_goalkeepers, R.id.text_defenders, R.id.text_midfielders, R.id.text_forwards,
      R.id.text_attack, R.id.text_defence, R.id.text_shots, R.id.text_off_the_ball, R.id.text_fan_love
  }) public void onFilterButtonClick(View view) {
    PlayerPosition namePosition = null;
    StatCategory nameType = null;
    switch (view.getId()) {
      case R.id.text_attack:
        nameType = StatCategory.ATTACK;
        break;
      case R.id.text_defence:
        nameType = StatCategory.DEFENCE;
        break;
      case R.id.text_defenders:
        namePosition = PlayerPosition.DEFENDER;
        break;
      case R.id.text_fan_love:
        nameType = StatCategory.LOVE;
        break;
      case R.id.text_forwards:
        namePosition = PlayerPosition.FORWARD;
        break;
      case R.id.text_goalkeepers:
        namePosition = PlayerPosition.GOALKEEPER;
        break;
      case R.id.text_midfielders:
        namePosition = PlayerPosition.MIDFIELDER;
        break;
      case R.id.text_off_the_ball:
        nameType = StatCategory.OFF_THE_BALL;
        break;
      case R.id.text_shots:
        nameType = StatCategory.SHOT;
        break;
    }

    // Categories are checked first, though each id sets at most one of the two.
    if (nameType != null) {
      presenter.filter.types.remove(nameType);
    } else if (namePosition != null) {
      presenter.filter.positions.remove(namePosition);
    }
    presenter.applyFilter(presenter.filter);
  }

  /**
   * Only the adapter and header are dropped; presenter.playerStats survives, so onResume does not
   * reload and onViewCreated restores the header.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    adapter = null;
    statsHeader = null;
  }
}
