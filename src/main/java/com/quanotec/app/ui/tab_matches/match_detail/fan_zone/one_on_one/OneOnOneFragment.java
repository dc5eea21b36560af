/*
 * Lists the one-on-one challenges of a single match and lets the user start a new one unless the
 * match is completed. onCreate restores the match info from saved state or arguments, starts
 * loading challenges on the presenter and creates the reload receiver. onViewCreated attaches
 * itself as the presenter's view and wraps the presenter's own challenge list in an adapter. The
 * presenter later calls showChallenges and hideLoading. While the fragment is resumed, a local
 * "challenge_sent" broadcast triggers a reload. Pull-to-refresh goes through a separate listener
 * object that holds this fragment.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

import app.ui.BaseListFragment;
import app.ui.match_detail.fan_zone.one_on_one.OneOnOneView;
import app.ui.match_detail.fan_zone.one_on_one.OneOnOnePresenter;
import app.ui.match_detail.fan_zone.one_on_one.OneOnOneRefreshListener;
import app.ui.match_detail.fan_zone.one_on_one.OneOnOneReloadReceiver;
import app.ui.match_detail.fan_zone.one_on_one.detail.OneOnOneDetailAdapter;
import app.feed.view.MultiTypeAdapter;
import app.feed.view.listener.FavPlayerChangedListener;
import app.data.model.Player;
import app.model.enums.MatchStateFilter;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.network.api.ClubApi;
import app.util.ViewHelper;

import java.util.Objects;

public class OneOnOneFragment extends BaseListFragment<OneOnOnePresenter> implements OneOnOneView, FavPlayerChangedListener {

    @BindView(R.id.recycler_challenges)
    public RecyclerView mRecyclerChallenges;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.text_create_challenge)
    public TextView mBtnCreateChallenge;

    @BindView(R.id.text_math_ended_placeholder)
    public TextView mTextMatchEndedPlaceholder;

    /**
     * Built in onViewCreated over presenter.challenges and set to null in onDestroyView, so it
     * only exists while the view does.
     */
    public MultiTypeAdapter challengesAdapter;
    /**
     * Created once in onCreate and reused for every register and unregister pair in onResume and
     * onPause.
     */
    public BroadcastReceiver challengeReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_one_on_one;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("test_bundle", "OneOnOneFragment: onAttach(). Context is null? = " + (context == null));
    }

    @Override
    public void setupComponent() {
        // Each dependency is checked at once, so a missing binding fails here and not later inside
        // the presenter.
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        GameApi gameApi = factory.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        SessionStore sessionStore = factory.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        ClubApi clubApi = factory.component.getAuthRepo();
        Objects.requireNonNull(clubApi, "Cannot return null from a non-@Nullable component method");
        presenter = new OneOnOnePresenter(gameApi, sessionStore, clubApi);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("test_bundle", "OneOnOneFragment: onCreate(). savedInstanceState == null ? " + (savedInstanceState == null));
        // On first creation the arguments must carry "match_info_model"; if both bundles are null,
        // getParcelable is called on null and throws.
        final Bundle restoredModel = savedInstanceState == null ? getArguments() : savedInstanceState;
        presenter.matchInfo = restoredModel.getParcelable("match_info_model");
        // Loading starts before any view exists, so results may arrive first; onViewCreated reads
        // presenter.loaded to show the right placeholder state.
        presenter.loadChallenges(true);
        challengeReceiver = new OneOnOneReloadReceiver(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d("test_bundle", "OneOnOneFragment: onSaveInstanceState()");
        // Uses the same key that onCreate reads, so the match info survives recreation without
        // relying on the arguments.
        outState.putParcelable("match_info_model", presenter.matchInfo);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("test_bundle", "OneOnOneFragment: onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("test_bundle", "OneOnOneFragment: onResume()");
        // Registered here and unregistered in onPause, so "challenge_sent" broadcasts (local to
        // the app, as PickOpponentBottomSheet sends them) only arrive while the fragment is resumed.
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(challengeReceiver, new IntentFilter("challenge_sent"));
        getBaseActivity().trackScreen(ScreenType.ONE_ON_ONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter outlives the view, so after the view is recreated it is only pointed at
        // this fragment again if it is not already attached.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        Log.d("test_bundle", "OneOnOneFragment: onViewCreated(). savedInstanceState == null ? " + (savedInstanceState == null));
        // The adapter gets the presenter's list itself, so challenges the presenter loaded before
        // the view existed show up at once.
        challengesAdapter = new MultiTypeAdapter(presenter.challenges);
        challengesAdapter.addDelegate(new OneOnOneDetailAdapter(presenter.oneOnOneRepository.getUserId()));
        mRecyclerChallenges.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerChallenges.setAdapter(challengesAdapter);
        ViewHelper.addItemSpacing(10, 10, 8, 8, mRecyclerChallenges);
        mSwipeRefresh.setOnRefreshListener(new OneOnOneRefreshListener(this));
        // Completed matches cannot get new challenges, so the create button is removed from the
        // layout for them.
        mBtnCreateChallenge.setVisibility((presenter.matchInfo.category != MatchStateFilter.COMPLETED) ? View.VISIBLE : View.GONE);
        // Requires a finished load: while the first load is still running, an empty list does not
        // yet count as "no challenges".
        updatePlaceholderVisibility(presenter.loaded && presenter.challenges.isEmpty());
    }

    // The placeholder is only shown for completed matches
    public final void updatePlaceholderVisibility(boolean challengesListIsEmpty) {
        // For matches that are not completed the placeholder is left as the layout declares it.
        // For a completed match, an empty list gives VISIBLE and one challenge gives GONE.
        if (presenter.matchInfo.category != MatchStateFilter.COMPLETED) {
            return;
        }
        final int visibility = challengesListIsEmpty ? View.VISIBLE : View.GONE;
        mTextMatchEndedPlaceholder.setVisibility(visibility);
    }

    @Override
    public void showChallenges() {
        updatePlaceholderVisibility(presenter.challenges.isEmpty());
        // Called by the presenter after a load; the placeholder is updated first, from the same
        // list the adapter then shows.
        challengesAdapter.setItems(presenter.challenges);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh spinner as well, which the base loading indicator does not
        // cover.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("test_bundle", "OneOnOneFragment: onStop()");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("test_bundle", "OneOnOneFragment: onPause()");
        // Pairs with the registration in onResume; reload broadcasts sent while paused are not
        // delivered to this fragment.
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(challengeReceiver);
    }

    @Override
    public void onDestroyView() {
        Log.d("test_bundle", "OneOnOneFragment: onDestroyView()");
        // Dropped before the base teardown so the refresh layout no longer holds the listener, and
        // through it this fragment.
        mSwipeRefresh.setOnRefreshListener(null);
        super.onDestroyView();
        // From here until the next onViewCreated, a showChallenges call would dereference a null
        // adapter.
        challengesAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("test_bundle", "OneOnOneFragment: onDestroy()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("test_bundle", "OneOnOneFragment: onDetach()");
    }

    /**
     * Passes the change up to the hosting match detail screen; tracker must be a
     * MatchDetailFragment or the cast throws.
     */
    @Override
    public void onFavPlayerChanged(long matchId, Player player) {
        ((MatchDetailFragment) tracker).onFavPlayerChanged(matchId, player);
    }
}
