/*
 * Same handling as TeamListConsumer: an empty list shows "No data available", a non-empty one is
 * stored in teams and shown, then loading is hidden.
 */
package app.ui.settings.teams.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TeamListLoadConsumer implements Consumer {

    public final TeamsPresenter presenter;

    public TeamListLoadConsumer(TeamsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        TeamsPresenter teamsPresenter = this.presenter;
        List list = (List) obj;
        if (teamsPresenter.isViewAttached()) {
            if (list.isEmpty()) {
                ((TeamsView) teamsPresenter.view).showError("No data available");
            } else {
                // An empty result leaves the previously stored teams in place.
                teamsPresenter.teams = list;
                ((TeamsView) teamsPresenter.view).showTeams(list);
            }
            ((TeamsView) teamsPresenter.view).hideLoading();
        }
    }
}
