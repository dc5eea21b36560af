package app.ui.league.standings.compare;

import app.data.model.PositionFilter;
import app.data.model.TeamPointsSummary;
import app.mvp.view.MvpView;

import java.util.List;

/**
 * View of the compare teams screen.
 */
public interface CompareTeamsView extends MvpView<CompareTeamsPresenter> {

    /**
     * Displays the {@code positionFilter} and {@code teamInfoList}.
     *
     * @param positionFilter a {@link PositionFilter} to be shown
     * @param teamInfoList a {@link List} of teams to be shown
     */
    void showFilterAndTeams(PositionFilter positionFilter, List<TeamPointsSummary> teamInfoList);

    /**
     * Shows the list of teams.
     */
    void showTeamList();

    /**
     * Hides the progress indicator.
     */
    void hideProgress();
}
