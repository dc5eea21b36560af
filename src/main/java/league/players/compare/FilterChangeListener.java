/*
 * Reacts to a new position filter chosen in TopPlayersListFragment. The presenter applies it
 * first, which shows filter options and reloads players. The listener then builds an analytics
 * event from the resulting filter and posts it through the presenter's MatchActionApi. Team ids in
 * the filter are resolved to id-and-name pairs from the presenter's players list, and positions
 * are reduced to their labels. Success is ignored, errors reach the view through
 * ShowErrorConsumer, and the subscription joins the presenter's disposables.
 */
package league.players.compare;

import app.analytics.payload.LeagueEventData;
import app.analytics.payload.TeamRef;
import app.analytics.payload.filterplayers.FilterPlayersEvent;
import app.analytics.payload.filterplayers.FilterPlayersPayload;
import app.data.model.PositionFilter;
import app.data.model.TeamInfo;
import app.data.model.TeamPointsSummary;
import app.model.enums.PlayerPosition;

import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.TopPlayersListFragment;

import brivaTor.filter.SelectionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterChangeListener implements SelectionListener {
    public final TopPlayersListFragment fragment;

    public FilterChangeListener(TopPlayersListFragment topPlayersListFragment) {
        this.fragment = topPlayersListFragment;
    }

    @Override
    public void onSelected(PositionFilter positionFilter) {
        ((PlayersPresenter) this.fragment.presenter).applyFilter(positionFilter);
        // Read after applyFilter, so the filter here is the same object with any empty category or
        // position set already filled in.
        PlayersPresenter presenter = (PlayersPresenter) this.fragment.presenter;
        // Teams of the filter that are known to the presenter
        ArrayList<TeamRef> teams = new ArrayList<>();
        // Each filter number is checked against every team, so a number with no matching team adds
        // nothing and repeated teams add repeated entries.
        for (Integer number : presenter.filter.numbers) {
            int intValue = number;
            Iterator<TeamPointsSummary> iterator = presenter.players.iterator();
            while (iterator.hasNext()) {
                TeamInfo team = iterator.next();
                if (team.getTeamId() == intValue) {
                    long id = team.getTeamId();
                    String name = team.getName();
                    teams.add(new TeamRef(id, name));
                }
            }
        }
        LeagueEventData eventData = new LeagueEventData(presenter.leagueId, presenter.stageName, presenter.teamId);
        List<String> typeNames = presenter.filter.getTypeNames();
        PositionFilter filter = presenter.filter;
        ArrayList<String> positionNames = new ArrayList<>();
        for (PlayerPosition position : filter.positions) {
            positionNames.add(position.label);
        }
        boolean limited = presenter.filter.limited;
        FilterPlayersPayload payload = new FilterPlayersPayload(eventData, typeNames, positionNames, teams, limited);
        FilterPlayersEvent event = new FilterPlayersEvent(payload);
        io.reactivex.disposables.Disposable disposable = presenter.dataSource.postFilterPlayersEvent(event).subscribe(NoOpAction.INSTANCE, new ShowErrorConsumer(presenter));
        presenter.disposables.add(disposable);
    }
}
