/*
 * Shows a ranked list of the match's players. It takes the player stats held by the enclosing
 * match detail screen's presenter, keeps those whose position is enabled in the ranking view
 * model's position filter, and sorts them with a comparator built from that same filter. The
 * result feeds a multi-type adapter with a player-rating delegate. The view model is created in
 * setupComponent and attached in onViewCreated before the list is built, because
 * getFilteredPlayers reads its ratings filter. Tapping a row looks up the player by adapter
 * position and asks the match detail screen to open that player's profile.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

import app.data.model.PlayerStats;
import app.data.model.PositionFilter;
import app.model.enums.PlayerPosition;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.mvp.view.MvpView;
import app.ui.BaseListFragment;
import app.match.detail.MatchReportPresenter;
import app.feed.view.MultiTypeAdapter;
import core.client.app.common.PlayerStatsComparator;
import app.matchreport.brivator.RankingViewModel;
import app.matchreport.brivator.ranking.PlayerRatingAdapter;
import app.client.core.widget.decoration.SpacingItemDecoration;
import app.feed.view.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class BrivaTorFragment
        extends BaseListFragment<RankingViewModel>
        implements OnItemClickListener, PlayerRatingAdapter.PlayerRatingOptions {
    /**
     * Holds the filtered, sorted players; onItemClick indexes its items by the tapped position.
     */
    public MultiTypeAdapter playersAdapter;

    @BindView(R.id.recycler_players)
    public RecyclerView mRecyclerPlayers;
    /**
     * Rating of the first player after sorting, set on each getFilteredPlayers call; it keeps its
     * previous value when the filtered list is empty.
     */
    public float topRating = 0.0F;

    @Override
    public void setupComponent() {
        // Throws a ClassCastException if the component has another type and a NullPointerException
        // if it is null, before any view model is created.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new RankingViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Sets the view only when none is attached; an existing attachment is left as is.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        mRecyclerPlayers.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerPlayers.addItemDecoration(new SpacingItemDecoration(10, 10, 10, 130));
        // The list is built once here from the match presenter's data as it stands now.
        playersAdapter = new MultiTypeAdapter(getFilteredPlayers());
        // This fragment serves as both the click listener and the rating options for every row.
        playersAdapter.addDelegate(new PlayerRatingAdapter(this, this, presenter.ratings));
        mRecyclerPlayers.setAdapter(playersAdapter);
    }

    @Override
    public void onItemClick(int position) {
        PlayerStats player = (PlayerStats) playersAdapter.items.get(position);
        ((MatchDetailFragment) tracker).openProfile(player.getPlayerId());
    }


    /**
     * Copies the match presenter's player list, keeps the players whose position is enabled and
     * sorts them with PlayerStatsComparator under the same filter. For example, with only
     * goalkeepers and forwards enabled, a defender is dropped, while a goalkeeper and a forward
     * are kept and ordered by the comparator.
     */
    public final List<PlayerStats> getFilteredPlayers() {
        List<PlayerStats> actions = ((MatchReportPresenter) ((MatchDetailFragment) tracker).presenter).actions;
        // A new list, so sorting never reorders the presenter's shared list.
        List<PlayerStats> players = new ArrayList<>();
        if (presenter.ratings.hasAllPositions()) {
            players.addAll(actions);
        } else {
            // A player has one position, so it matches at most one check and is never added twice;
            // a player whose position has no enabled flag is left out.
            for (PlayerStats player : actions) {
                if (presenter.ratings.hasGoalkeeper() && player.getPosition() == PlayerPosition.GOALKEEPER) {
                    players.add(player);
                }
                if (presenter.ratings.hasMidfielder() && player.getPosition() == PlayerPosition.MIDFIELDER) {
                    players.add(player);
                }
                if (presenter.ratings.hasForward() && player.getPosition() == PlayerPosition.FORWARD) {
                    players.add(player);
                }
                if (presenter.ratings.hasDefender() && player.getPosition() == PlayerPosition.DEFENDER) {
                    players.add(player);
                }
            }
        }
        PositionFilter config = this.presenter.ratings;
        Collections.sort(players, new PlayerStatsComparator(config));
        // Guarded because get(0) throws on an empty list.
        if (!players.isEmpty()) {
            topRating = players.get(0).computeRating(config);
        }
        return players;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_players;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first show.
        getBaseActivity().trackScreen(ScreenType.MATCH_LINE_UPS_TWELVE);
    }
}
