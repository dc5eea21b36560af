package app.ui.league.standings.compare;

import app.analytics.payload.LeagueEventData;
import app.analytics.payload.TeamRef;
import app.analytics.payload.filterteams.FilterTeamsEvent;
import app.analytics.payload.filterteams.FilterTeamsPayload;
import app.data.model.PositionFilter;
import app.data.model.TeamPointsSummary;
import brivaTor.filter.SelectionListener;

import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.CompareTeamsFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Filter selection listener of a {@link CompareTeamsFragment}: applies the chosen filter,
 * reloads the teams and sends a filter teams event.
 */
public final class CompareTeamsSeasonListener implements SelectionListener {

    /**
     * The fragment whose presenter receives the selected filter.
     */
    public final CompareTeamsFragment fragment;

    /**
     * Creates a selection listener attached to the passed fragment.
     *
     * @param fragment the target fragment
     */
    public CompareTeamsSeasonListener(CompareTeamsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a filter is selected.
     *
     * @param filter the selected filter
     */
    @Override
    public final void onSelected(PositionFilter filter) {
        // The filter must be stored before loadData, because loadData builds its query from
        // presenter.filter.
        fragment.presenter.filter = filter;
        fragment.presenter.loadData(true);

        CompareTeamsPresenter presenter = fragment.presenter;
        ArrayList<TeamRef> list = new ArrayList<>();
        // Team refs follow the order of filter.numbers. Ids missing from teams are dropped. If no
        // load has filled teams yet, the event carries an empty list.
        for (int id : presenter.filter.numbers) {
            for (TeamPointsSummary team : presenter.teams) {
                if (team.getTeamId() == id) {
                    list.add(new TeamRef(team.getTeamId(), team.getName()));
                }
            }
        }
        FilterTeamsPayload payload = new FilterTeamsPayload(
                new LeagueEventData(presenter.leagueId, presenter.groupName, presenter.seasonId),
                presenter.filter.getTypeNames(), list);
        FilterTeamsEvent event = new FilterTeamsEvent(payload);
        // Success needs no handling. A failed send only shows its message, and the subscription is
        // kept in presenter.disposables with the load subscriptions.
        Disposable disposable = presenter.standingsSource.postFilterTeamsEvent(event)
                .subscribe(EmptyAction.EMPTY, new StandingsErrorConsumer(presenter));
        presenter.disposables.add(disposable);
    }
}
