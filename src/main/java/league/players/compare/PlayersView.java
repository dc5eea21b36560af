/*
 * View contract that the presenter and its handlers drive to hide progress, show filter options
 * and redraw the player list.
 */
package league.players.compare;

import app.data.model.PositionFilter;
import app.data.model.TeamPointsSummary;
import app.mvp.view.MvpView;

import java.util.List;

public interface PlayersView extends MvpView<PlayersPresenter> {
    void hideProgress();

    void showFilterAndPlayers(PositionFilter positionFilter, List<TeamPointsSummary> list);

    void showFilterOptions();

    void showPlayers();
}
