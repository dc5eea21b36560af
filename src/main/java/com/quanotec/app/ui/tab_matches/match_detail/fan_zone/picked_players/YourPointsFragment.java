/*
 * Shows a match's feed of picks and fan actions in a list driven by a ChallengePresenter.
 * setupComponent builds the presenter from the component's GameApi and SessionStore, onCreate
 * gives it the match id and starts a load, and onResume reloads while the match is ongoing.
 * onViewCreated attaches this fragment as the presenter's view and wraps presenter.items in a
 * multi-type adapter with four delegates; notifyListChanged later pushes the presenter's current
 * items into that adapter. The presenter must exist before onCreate, and the tracker must be a
 * MatchDetailFragment, since several steps cast it.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.picked_players;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

import app.util.ViewHelper;
import app.navigation.ScreenType;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.model.enums.MatchStateFilter;
import app.component.ComponentFactoryImpl;
import app.ui.BaseListFragment;
import app.dorrolin.challenge.presenter.ChallengePresenter;
import app.dorrolin.challenge.presenter.ChallengeView;
import app.matchreport.actions.AwayFanActionAdapter;
import app.matchreport.actions.AwayTeamMatchFeedAdapter;
import app.matchreport.actions.HomeFanActionAdapter;
import app.matchreport.actions.HomeTeamMatchFeedAdapter;
import app.feed.view.MultiTypeAdapter;
import app.feed.view.listener.OnItemClickListener;

import java.util.Objects;

public class YourPointsFragment extends BaseListFragment<ChallengePresenter> implements ChallengeView, OnItemClickListener {

    /**
     * Bottom value handed to the list's spacing helper.
     */
    private static final int LIST_BOTTOM_PADDING = 130;

    @BindView(R.id.recycler_picks)
    public RecyclerView mRecyclerPicks;

    public MultiTypeAdapter adapter;

    /**
     * Must have run before onCreate, which dereferences presenter; each component getter is
     * null-checked so a missing dependency fails here rather than later inside the presenter.
     */
    @Override
    public void setupComponent() {
        ComponentFactoryImpl componentFactory = (ComponentFactoryImpl) component;
        GameApi picksRepository = componentFactory.component.getUserRepo();
        Objects.requireNonNull(picksRepository, "Cannot return null from a non-@Nullable component method");
        ChallengePresenter challengePresenter = new ChallengePresenter(picksRepository);
        SessionStore userRepository = componentFactory.component.getTokenStore();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");
        challengePresenter.query = userRepository;
        presenter = challengePresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the values come from the arguments. A missing "match_id" key reads as 0.
        if (savedInstanceState == null) savedInstanceState = getArguments();
        presenter.matchId = savedInstanceState.getLong("match_id");

        // Loads when the fragment is created, before onViewCreated attaches the view to the
        // presenter.
        presenter.loadItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an ongoing match is reloaded on resume; any other match state keeps the list loaded
        // in onCreate.
        if (((MatchDetailFragment) tracker).getMatchStatus() == MatchStateFilter.ONGOING)
            presenter.loadItems();

        // Tells the activity which screen is showing.
        ScreenType screenType = ScreenType.PICKED_PLAYERS;
        getBaseActivity().trackScreen(screenType);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the key that onCreate reads back.
        outState.putLong("match_id", presenter.matchId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaches only when no view is attached, so an attached view is never replaced here.
        if (!presenter.isViewAttached())
            presenter.view = this;

        // The adapter starts from presenter.items, so the list shows whatever the presenter has
        // already loaded.
        adapter = new MultiTypeAdapter(presenter.items);

        adapter.addDelegate(new HomeTeamMatchFeedAdapter(((MatchDetailFragment) tracker).getTeamId(), this));
        // Both away delegates take the away team's id from the match record.
        adapter.addDelegate(new AwayTeamMatchFeedAdapter((int) ((MatchDetailFragment) tracker).presenter.matchInfo.awayTeamId, this));
        adapter.addDelegate(new AwayFanActionAdapter((int) ((MatchDetailFragment) tracker).presenter.matchInfo.awayTeamId));
        adapter.addDelegate(new HomeFanActionAdapter());

        mRecyclerPicks.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        ViewHelper.addItemSpacing(12, 12, 12, LIST_BOTTOM_PADDING, mRecyclerPicks);
        mRecyclerPicks.setAdapter(adapter);
    }

    @Override
    public void notifyListChanged() {
        // Must not run after onDestroyView, because onDestroyView sets adapter to null.
        adapter.setItems(presenter.items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_picked_players;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropped with the view; onViewCreated builds a fresh adapter if the view is created
        // again.
        adapter = null;
    }

    @Override
    public void onItemClick(int position) {

    }
}
