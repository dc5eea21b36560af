/*
 * Shows a league's standings as a list of groups plus an optional row of tabs for knockout rounds.
 * The fragment builds a StandingsPresenter from the component's GameApi and stores the competition
 * and season ids from its arguments on the presenter. It wraps the presenter's groups and matches
 * lists in two adapters. On resume, if no groups are held yet, it starts the standings request and
 * hands the result to the success and error consumers. The presenter then calls back through
 * StandingsView. Tabs are built once, from the rounds in the presenter's matches list.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.utils.CenteringTabLayout;

import app.util.ViewUtils;
import app.network.api.GameApi;
import app.data.model.Round;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.ui.BaseListFragment;
import app.standings.mvp.NoOpMatchListener;
import app.standings.mvp.StandingsErrorConsumer;
import app.standings.mvp.StandingsPresenter;
import app.standings.mvp.StandingsSuccessConsumer;
import app.standings.mvp.StandingsTabListener;
import app.standings.mvp.StandingsView;
import app.standings.adapters.StandingsGroupAdapter;
import app.standings.adapters.StandingsMatchAdapter;
import app.feed.view.MultiTypeAdapter;
import app.util.ViewHelper;

import java.util.Objects;

public class StandingFragment extends BaseListFragment<StandingsPresenter> implements StandingsView {

    /**
     * Shared constant that the match row click handler in StandingsMatchViewHolder_ViewBinding
     * reads into a local.
     */
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.recycler_standings)
    public RecyclerView mRecyclerGroups;
    @BindView(R.id.recycler_standings_final)
    public RecyclerView mRecyclerFinals;
    @BindView(R.id.tab_layout)
    public CenteringTabLayout mTabLayoutFinals;
    /**
     * Both adapters exist only between onViewCreated and onDestroyView; the lists they wrap belong
     * to the presenter and outlive the view.
     */
    public MultiTypeAdapter groupsAdapter;
    public MultiTypeAdapter finalsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standings;
    }

    @Override
    public void setupComponent() {
        // The component field must be a ComponentFactoryImpl, or this cast throws
        // ClassCastException.
        GameApi api = ((ComponentFactoryImpl) this.component).component.getUserRepo();
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable component method");
        this.presenter = new StandingsPresenter(api);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Sets the view directly on the presenter and does so only once, so a view created again
        // does not replace an attached one.
        if (!this.presenter.isViewAttached()) {
            ((StandingsPresenter) this.presenter).view = this;
        }
        // The adapters are built on the presenter's own lists, so data the presenter already holds
        // shows again when the view is recreated.
        groupsAdapter = new MultiTypeAdapter(((StandingsPresenter) this.presenter).groups);
        groupsAdapter.addDelegate(new StandingsGroupAdapter());
        finalsAdapter = new MultiTypeAdapter(((StandingsPresenter) this.presenter).matches);
        finalsAdapter.addDelegate(new StandingsMatchAdapter(NoOpMatchListener.INSTANCE));

        mRecyclerGroups.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        ViewHelper.addItemSpacing(0, 0, 14, 30, mRecyclerGroups);
        mRecyclerGroups.setAdapter(groupsAdapter);

        mRecyclerFinals.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        ViewHelper.addItemSpacing(10, 10, 8, 30, mRecyclerFinals);
        mRecyclerFinals.setAdapter(finalsAdapter);
        // The listener receives this fragment and handles switching between the group stage and
        // the round tabs.
        mTabLayoutFinals.addOnTabSelectedListener(new StandingsTabListener(this));

        // Covers the case where matches were already loaded before this view existed; setupTabs
        // does nothing if tabs are present.
        setupTabs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requires arguments to be set; a missing key makes Bundle.getLong return 0, which is then
        // sent as the id in the request.
        super.onCreate(savedInstanceState);
        ((StandingsPresenter) this.presenter).competitionId = getArguments().getLong("competition_id");
        ((StandingsPresenter) this.presenter).seasonId = getArguments().getLong("season_id");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Standings are loaded only while nothing has been loaded yet
        if (((StandingsPresenter) this.presenter).groups.isEmpty()) {
            StandingsPresenter standingsPresenter = (StandingsPresenter) this.presenter;
            ((StandingsView) standingsPresenter.view).showLoading();
            // The ids set in onCreate select what is fetched; the result goes to
            // StandingsSuccessConsumer and any error to StandingsErrorConsumer, both bound to the
            // presenter.
            io.reactivex.disposables.Disposable disposable = standingsPresenter.dataSource
                    .getStandings(standingsPresenter.competitionId, standingsPresenter.seasonId)
                    .subscribe(new StandingsSuccessConsumer(standingsPresenter), new StandingsErrorConsumer(standingsPresenter));
            // The subscription is kept in the presenter's disposables so the presenter controls
            // its lifetime.
            standingsPresenter.disposables.add(disposable);
        }
        // Screen tracking runs on every resume, whether or not a request was started.
        getBaseActivity().trackScreen(ScreenType.LEAGUE_STANDINGS_CLASSIC);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapters with the view; onViewCreated builds new ones on the next creation.
        groupsAdapter = null;
        finalsAdapter = null;
    }

    @Override
    public void showStandings() {
        // Rounds may arrive with the same response, so tabs are built here as well as in
        // onViewCreated.
        setupTabs();
        // Showing standings always starts on the group list, with the finals list hidden.
        mRecyclerFinals.setVisibility(View.GONE);
        mRecyclerGroups.setVisibility(View.VISIBLE);
        groupsAdapter.setItems(((StandingsPresenter) this.presenter).groups);
    }

    public final void setupTabs() {
        // Once any tab exists, later calls return at once, so tabs are never added twice.
        if (mTabLayoutFinals.getTabCount() != 0)
            return;
        StandingsPresenter standingsPresenter = (StandingsPresenter) presenter;
        // With no matches the tab count stays 0 and the bar is hidden, so a later call with
        // matches still builds the tabs.
        if (standingsPresenter.matches.isEmpty()) {
            mTabLayoutFinals.setVisibility(View.GONE);
        } else {
            // The group stage tab is always first and selected, then one tab per round in list
            // order; for example, two rounds give three tabs.
            mTabLayoutFinals.addTab(mTabLayoutFinals.newTab().setText(getString(R.string.standings_group_stage)), true);
            for (Round round : standingsPresenter.matches) {
                mTabLayoutFinals.addTab(mTabLayoutFinals.newTab().setText(round.getRoundName()));
            }
            // Adds 75 dp of padding, converted to pixels, at the start and end of the tab layout's
            // first child.
            mTabLayoutFinals.getChildAt(0).setPaddingRelative((int) ViewUtils.dpToPx(75), 0, (int) ViewUtils.dpToPx(75), 0);
            mTabLayoutFinals.setVisibility(View.VISIBLE);
        }
    }
}
