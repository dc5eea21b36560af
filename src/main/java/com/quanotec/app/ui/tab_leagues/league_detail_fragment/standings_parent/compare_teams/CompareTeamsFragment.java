/*
 * Shows one league season's teams as a pull-to-refresh list and opens a filter sheet on request.
 * onCreate copies the competition id, season id and name from the arguments into the presenter.
 * onViewCreated attaches this fragment as the presenter's view and builds a multi-type adapter
 * over the presenter's filtered teams, with one delegate holding the top points value. onResume
 * starts a load only when the presenter holds no teams. The presenter then calls showTeamList to
 * refresh the rows and stop the spinner.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter.FilterBottomSheet;

import app.component.ComponentFactoryImpl;
import app.data.model.TeamPointsSummary;
import app.data.model.PositionFilter;
import app.feed.view.MultiTypeAdapter;
import app.navigation.ScreenType;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.ui.BaseFragment;
import app.ui.league.standings.compare.CompareTeamsPresenter;
import app.ui.league.standings.compare.CompareTeamsRefreshListener;
import app.ui.league.standings.compare.CompareTeamsSeasonListener;
import app.ui.league.standings.compare.CompareTeamsView;
import app.ui.league.standings.compare.adapter.CompareTeamsAdapter;

import java.util.List;
import java.util.Objects;

public class CompareTeamsFragment extends BaseFragment<CompareTeamsPresenter> implements CompareTeamsView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerTeams;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public MultiTypeAdapter teamsAdapter;
    /**
     * The delegate registered with teamsAdapter; its maxPoints is set from the presenter at view
     * creation and again on every showTeamList.
     */
    public CompareTeamsAdapter filterState;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_compare_teams;
    }

    @Override
    public void setupComponent() {
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        GameApi gameApi = factory.component.getUserRepo();
        // Fails fast if the component hands back null for either api.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        MatchActionApi matchActionApi = factory.component.getCredentialsRepo();
        Objects.requireNonNull(matchActionApi, "Cannot return null from a non-@Nullable component method");
        presenter = new CompareTeamsPresenter(gameApi, matchActionApi);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The view is assigned only when the presenter reports that none is attached.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        teamsAdapter = new MultiTypeAdapter(presenter.filteredTeams);
        filterState = new CompareTeamsAdapter();
        filterState.maxPoints = presenter.topPoints();

        mRecyclerTeams.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // setPadding takes pixels, not dp, so this is 10 physical pixels on every screen density.
        mRecyclerTeams.setPadding(10, 10, 10, 10);
        teamsAdapter.addDelegate(filterState);
        mRecyclerTeams.setAdapter(teamsAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new CompareTeamsRefreshListener(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getLong yields 0 for a missing key, and getArguments must be non-null here.
        presenter.leagueId = getArguments().getLong("competition_id");
        presenter.seasonId = getArguments().getLong("season_id");
        presenter.groupName = getArguments().getString("competition_name");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a presenter with no teams triggers a load, so coming back to the tab keeps the data
        // already loaded.
        boolean empty = presenter.teams.isEmpty();
        if (empty) {
            presenter.loadData(true);
        }
        getBaseActivity().trackScreen(ScreenType.LEAGUE_STANDINGS_TWELVE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are rebuilt in the next onViewCreated; showTeamList uses them, so it must only run
        // while the view exists.
        teamsAdapter = null;
        filterState = null;
    }

    @Override
    public void showTeamList() {
        // Updated before setItems, so rows bound from the new items see the current top value.
        filterState.maxPoints = presenter.topPoints();
        teamsAdapter.setItems(presenter.filteredTeams);
        SwipeRefreshLayout swipe = mSwipeRefreshLayout;
        // Stops the spinner only when a pull-to-refresh is in progress.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

    }

    @Override
    public void showFilterAndTeams(PositionFilter filter, List<TeamPointsSummary> options) {
        // The sheet is shown through the child fragment manager, so it belongs to this fragment.
        new FilterBottomSheet(options, filter, false, new CompareTeamsSeasonListener(this))
                .show(getChildFragmentManager(), FilterBottomSheet.class.getSimpleName());
        getBaseActivity().trackScreen(ScreenType.LEAGUE_TEAMS_FILTER);
    }

    @Override
    public void hideProgress() {
        // Also clears the spinner when a load ends without calling showTeamList.
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
