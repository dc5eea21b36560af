/*
 * Shows the user's leagues in a vertical list whose rows can be dragged to reorder and toggled on
 * or off. setupComponent builds the presenter from the component's game API. onCreate gives one
 * ItemTouchHelper to both the adapter and the list, shows a loading state, then subscribes to the
 * league settings. Results go to LeaguesLoadConsumer and errors to LeaguesErrorHandler, and the
 * subscription is kept in the presenter's disposables. showLeagues swaps in a new list, and the
 * row bindings later change that same list in place.
 */
package com.quanotec.app.ui.tab_profile.settings.my_leagues;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.my_leagues.adapter.LeagueSettingsViewHolder;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.util.ViewHelper;
import app.network.api.GameApi;
import app.navigation.ScreenType;
import app.account.model.Competition;
import app.component.TokenComponent;
import app.ui.BaseActivity;
import app.profile.settings.leagues.LeaguesErrorHandler;
import app.profile.settings.leagues.LeaguesLoadConsumer;
import app.profile.settings.leagues.LeaguesPresenter;
import app.profile.settings.leagues.LeaguesSwipeCallback;
import app.profile.settings.leagues.LeaguesView;
import app.ui.settings.leagues.adapter.LeagueSettingsAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeaguesSettingsActivity
        extends BaseActivity<LeaguesPresenter>
        implements LeaguesView, LeagueSettingsViewHolder.LeagueSettingsCallback {

    /**
     * Public because the row binding casts the row's listener to this activity and reads and
     * mutates adapter.leagues directly.
     */
    public LeagueSettingsAdapter adapter;

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.recycler_leagues)
    public RecyclerView mRecyclerLeagues;
    /**
     * The same instance is given to the adapter and attached to mRecyclerLeagues, so drags started
     * from a row act on this list.
     */
    public ItemTouchHelper touchHelper;

    @Override
    public int getLayoutId() {
        return R.layout.actvity_leagues_settings;
    }

    @Override
    public void setupComponent() {
        GameApi gameApi = ((TokenComponent) component).component.getUserRepo();
        // Fails at once with a NullPointerException if the component gives no repository, rather
        // than leaving a presenter that fails later.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        presenter = new LeaguesPresenter(gameApi);
    }

    @Override
    public void showLeagues(List<Competition> leagues) {
        // The adapter keeps this list reference, so later toggles reorder the presenter-supplied
        // list itself.
        adapter.leagues = leagues;
        // notify the list that its data changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The code below uses mRecyclerLeagues and presenter, so both must already be set once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        touchHelper = new ItemTouchHelper(new LeaguesSwipeCallback(this, 51, 0));

        mRecyclerLeagues.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LeagueSettingsAdapter(touchHelper, this);
        mRecyclerLeagues.setAdapter(adapter);
        ViewHelper.addItemSpacing(10, 10, 12, 12, mRecyclerLeagues);

        // attach the touch helper to the list, detaching it from a previous list first
        ItemTouchHelper helper = touchHelper;
        RecyclerView recyclerView = mRecyclerLeagues;
        helper.attachToRecyclerView(recyclerView);

        // Loading is shown before subscribing, so the consumer or error handler is what ends the
        // loading state.
        presenter.view.showLoading();
        Disposable disposable = presenter.repo.getLeagueSettings()
                .subscribe(new LeaguesLoadConsumer(presenter), new LeaguesErrorHandler(presenter));
        // Kept in the presenter's disposables so the request can be disposed together with the
        // presenter's other subscriptions.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen is tracked, not just the first open.
        trackScreen(ScreenType.LEAGUES_ORDER);
    }
}
