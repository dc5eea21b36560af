/*
 * Bottom sheet listing teams that can each be toggled, with a check-all icon, for filtering the
 * team comparison. It receives the team list, a PositionFilter and a callback. onActivityCreated
 * wires the recycler and restores each team's flag from the filter. Row taps and the check-all
 * icon change those flags, and the apply and done handlers in the binding class write them back
 * with saveSelectedTeams. Selection lives on the team objects themselves, and allSelected tracks
 * whether every one is selected.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.filter;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.adapter.TeamViewHolder;

import app.data.model.PositionFilter;
import app.data.model.TeamInfo;
import app.data.model.TeamPointsSummary;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.mvp.view.MvpView;
import app.feed.view.MultiTypeAdapter;
import app.ui.BaseBottomSheetFragment;
import app.ui.league.standings.compare.adapter.TeamFilterAdapter;
import app.standings.base.StandingsBase;
import app.standings.base.StandingsCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FilterTeamsBottomSheetFragment extends BaseBottomSheetFragment<StandingsBase> implements TeamViewHolder.Listener {
    @BindView(R.id.recycler_teams) public RecyclerView mRecycler;
    @BindView(R.id.check_all_teams) public AppCompatImageView mCheckboxIcon;

    public TeamFilterAdapter teamFilterAdapter;
    public List<TeamPointsSummary> teams;
    /**
     * True when every team is selected; it picks the check-all icon and is the value
     * applyAllSelection writes to each team.
     */
    public boolean allSelected;
    public List<TeamInfo> selectedTeams = new ArrayList<>();
    public MultiTypeAdapter adapter = new MultiTypeAdapter(selectedTeams);
    public StandingsCallback callback;
    public PositionFilter filterState;

    /**
     * Android recreates fragments through a public no-argument constructor; an instance made this
     * way has no teams, filter or callback.
     */
    public FilterTeamsBottomSheetFragment() {
    }

    public FilterTeamsBottomSheetFragment(List<TeamPointsSummary> teams, PositionFilter filterState, StandingsCallback callback) {
        this.filterState = filterState;
        this.callback = callback;
        this.teams = teams;
    }

    @Override
    public void onResume() {
        // Inlined super call: marks the lifecycle callback as handled
        super.onResume();
        getBaseActivity().trackScreen(ScreenType.SELECT_TEAMS);
    }

    @Override
    public void setupComponent() {
        // Throws NullPointerException when the inherited component is null; presenter is also a
        // base-class field.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new StandingsBase();
    }

    /**
     * Returns false for an empty list, which makes Apply and Done show an error instead of saving.
     */
    public final boolean isAnyTeamSelected() {
        for (TeamInfo team : teams) {
            if (team.getSelected()) {
                return true;
            }
        }
        return false;
    }

    public final void applyAllSelection() {
        for (TeamInfo team : teams) {
            team.setSelected(allSelected);
        }
        adapter.setItems(teams);
    }

    /**
     * Rebuilds the filter's id list from scratch and sets enabled only when every team is
     * selected. Example: 4 teams with 2 selected give two ids and enabled false; all 4 selected
     * give enabled true.
     */
    public final void saveSelectedTeams() {
        filterState.numbers.clear();
        for (TeamInfo team : teams) {
            if (team.getSelected()) {
                filterState.numbers.add(team.getTeamId());
            }
        }
        filterState.enabled = teams.size() == filterState.numbers.size();
    }

    public final void updateCheckIcon() {
        // Shows ic_check_log_act when everything is selected and ic_check_log_pass otherwise.
        mCheckboxIcon.setImageDrawable(!allSelected ? getResources().getDrawable(R.drawable.ic_check_log_pass) : getResources().getDrawable(R.drawable.ic_check_log_act));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Recreated by the system without its teams, filter or callback; close the sheet.
        if (filterState == null || teams == null) {
            dismiss();
            return;
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        teamFilterAdapter = new TeamFilterAdapter(this);
        adapter.addDelegate(teamFilterAdapter);
        mRecycler.setAdapter(adapter);

        if (teams != null && !teams.isEmpty()) {
            adapter.setItems(teams);
        }

        // An enabled filter means all teams, so every team is selected; otherwise a team is
        // selected only if its id is among the saved numbers. Both branches hand the list to the
        // adapter again, which also covers the case where the empty-list check above skipped it.
        allSelected = filterState.enabled;
        updateCheckIcon();
        if (filterState.enabled) {
            applyAllSelection();
        } else {
            for (TeamInfo team : teams) {
                team.setSelected(filterState.numbers.contains(team.getTeamId()));
            }
            adapter.setItems(teams);
        }
    }


    public void dismissSheet() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom_sheet_teams_filter;
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }
}
