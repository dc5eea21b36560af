package app.ui.league.standings.compare;

import app.data.model.TeamPointsSummary;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Consumer of the loaded team points used by {@link CompareTeamsPresenter#loadData(boolean)}.
 */
public final class StandingsLoadConsumer implements Consumer<List<TeamPointsSummary>> {

    /**
     * The presenter that stores the loaded teams.
     */
    public final CompareTeamsPresenter presenter;

    /**
     * Creates new consumer attached to the passed presenter.
     *
     * @param presenter the target presenter
     */
    public StandingsLoadConsumer(CompareTeamsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stores the loaded teams; the first non-empty result also becomes the full team list.
     *
     * @param pointsSummary the consumed value
     */
    @Override
    public final void accept(List<TeamPointsSummary> pointsSummary) {
        // teams is the reference list that loadData compares the selected numbers against, so a
        // later filtered result must not shrink it. An empty result leaves it empty, so the next
        // load fills it.
        if (presenter.teams.isEmpty()) {
            presenter.teams = pointsSummary;
        }
        presenter.filteredTeams = pointsSummary;
        // The result may arrive after the view is gone; filteredTeams is stored either way.
        if (presenter.isViewAttached()) {
            presenter.view.showTeamList();
            presenter.view.hideLoading();
        }
    }
}
