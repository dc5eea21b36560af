/*
 * Shows the teams of the competition passed in the fragment arguments as a three-column animated
 * grid, where tapping a cell toggles that team's selection. onCreate copies the parcelable
 * competition into the presenter, so setupComponent must already have created the presenter.
 * onViewCreated attaches this fragment as the presenter's view, installs a YourTeamAdapter
 * delegate with this fragment as selection listener, and loads the competition's teams. The teams
 * and adapter fields are public because the cell click binding reads and updates them directly.
 */
package com.quanotec.app.ui.tab_profile.settings.who_is_your_team.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.quanotec.R;

import app.feed.view.MultiTypeAdapter;
import app.client.core.widget.decoration.SpacingItemDecoration;
import app.network.api.GameApi;
import app.data.model.TeamInfo;
import app.component.ComponentFactoryImpl;
import app.mvp.view.MvpView;
import app.ui.BaseFragment;
import app.ui.settings.teams.presenter.TeamSelectionListener;
import app.ui.settings.teams.model.TeamsModel;
import app.ui.settings.teams.adapter.YourTeamAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class YourTeamListFragment extends BaseFragment<TeamsModel>
        implements TeamSelectionListener {

    @BindView(R.id.recycler_view) public AnimatedRecyclerView mRecycler;

    /**
     * Replaced in onViewCreated by the competition's list. The cell click handler indexes whatever
     * list this field holds at tap time, so it has to match what the adapter shows.
     */
    public List<TeamInfo> teams = new ArrayList<>();

    public MultiTypeAdapter adapter = new MultiTypeAdapter(teams);
    public YourTeamAdapter yourTeamAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        mRecycler.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        mRecycler.addItemDecoration(new SpacingItemDecoration(2, 2, 4, 4));

        yourTeamAdapter = new YourTeamAdapter(this);
        adapter.addDelegate(yourTeamAdapter);

        mRecycler.setAdapter(adapter);

        // The competition was stored by onCreate, which runs before this method.
        teams = presenter.competition.getTeams();
        adapter.setItems(teams);

        mRecycler.scheduleLayoutAnimation();
    }

    @Override
    public void setupComponent() {
        GameApi gameApi = ((ComponentFactoryImpl) component).component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        presenter = new TeamsModel(gameApi);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null and must carry the competition under "competition_name",
        // because onViewCreated reads its teams.
        presenter.competition = getArguments().getParcelable("competition_name");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_your_teams;
    }
}
