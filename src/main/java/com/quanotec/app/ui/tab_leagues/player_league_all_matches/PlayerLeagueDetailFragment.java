/*
 * Shows one player's match history in a league. The arguments give competition, season and player
 * ids plus a name, and onCreate copies them into the presenter and starts the points-history
 * request. onViewCreated attaches the fragment as the presenter's view and builds the list: a
 * MultiTypeAdapter over the presenter's events, with a PlayerLeagueMatchAdapter delegate that also
 * holds the largest total match point. Each call to showData re-reads that maximum and the events.
 * onDestroyView drops both adapters, and onViewCreated creates them again.
 */
package com.quanotec.app.ui.tab_leagues.player_league_all_matches;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;

import app.feed.view.MultiTypeAdapter;
import app.platform.client.common.listener.LeagueMatchClickListener;
import app.network.api.GameApi;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import app.match.stats.MatchStatsPresenter;
import app.match.stats.MatchStatsView;
import app.match.stats.StatsErrorConsumer;
import app.match.stats.StatsApplyConsumer;
import app.match.stats.adapter.PlayerLeagueMatchAdapter;

import app.util.ViewHelper;

import java.util.Objects;

public class PlayerLeagueDetailFragment extends BaseFragment<MatchStatsPresenter> implements MatchStatsView, LeagueMatchClickListener {

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.text_player_name) public TextView mTextPlayerName;

    public MultiTypeAdapter mAdapter;
    public PlayerLeagueMatchAdapter mMatchesModel;

    /*
    * OVERRIDDEN
    * */

    @Override public int getLayoutId() {return R.layout.activity_player_league_detail;}

    /**
     * Records the screen view on every resume, not only the first time the fragment is shown.
     */
    @Override public void onResume() {super.onResume(); getBaseActivity().trackScreen(ScreenType.PLAYERS_LEAGUE_DETAIL);}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter carries the request keys: the competition, season and player ids. They
        // must be set before the request below reads them.
        presenter.competitionId = getArguments().getLong("competition_id");
        presenter.seasonId = getArguments().getLong("season_id");
        presenter.playerId = getArguments().getLong("player_id");
        // Bundle.getString with a default returns the empty string when the key is absent or
        // mapped to null, so setText later never gets null.
        presenter.playerName = getArguments().getString("player_name", "");

        // Load the player's matches in this league
        MatchStatsPresenter statsPresenter = presenter;
        ((MatchStatsView) statsPresenter.view).showLoading();
        // Results go to StatsApplyConsumer and failures to StatsErrorConsumer, and both hold the
        // presenter.
        io.reactivex.disposables.Disposable disposable = statsPresenter.repository.getPlayerPointsHistory(statsPresenter.competitionId, statsPresenter.seasonId, statsPresenter.playerId)
                .subscribe(new StatsApplyConsumer(statsPresenter), new StatsErrorConsumer(statsPresenter));
        // Keeping the subscription in the presenter's disposables lets it be disposed together
        // with the presenter's other requests.
        statsPresenter.disposables.add(disposable);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // A view that is already attached is left in place; otherwise this fragment becomes the
        // presenter's view.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        getBaseActivity().setSupportActionBar(mToolbar);
        getBaseActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);

        mTextPlayerName.setText(presenter.playerName);

        mAdapter = new MultiTypeAdapter(presenter.events);
        mMatchesModel = new PlayerLeagueMatchAdapter(this);

        // The delegate gets the current maximum before it is registered, and showData refreshes it
        // when new data arrives.
        mMatchesModel.maxValue = presenter.getMaxTotalMatchPoint();
        mAdapter.addDelegate(mMatchesModel);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Adds spacing of 10 on each of the four sides of every item.
        ViewHelper.addItemSpacing(10, 10, 10, 10, mRecyclerView);
    }

    @Override public void showData() {
        // The maximum is refreshed before setItems, so rows rebound for the new events use the
        // matching value.
        mMatchesModel.maxValue = presenter.getMaxTotalMatchPoint();
        mAdapter.setItems(presenter.events);
    }

    @Override public void setupComponent() {
        GameApi gameApi = ((ComponentFactoryImpl) component).component.getUserRepo();
        // A null repository fails here with a NullPointerException carrying this message, before
        // any presenter is created.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        presenter = new MatchStatsPresenter(gameApi);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The match delegate holds this fragment as its listener. Clearing both adapters releases
        // them with the destroyed view, and onViewCreated builds new ones.
        mAdapter = null;
        mMatchesModel = null;
    }
}
