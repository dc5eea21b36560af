/*
 * Handles a loaded competition list for TeamsPresenter while a view is attached. An empty list
 * shows "No data available", and any other list is stored and shown; loading is hidden either way.
 */
package app.ui.settings.teams.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TeamListConsumer implements Consumer {

    public final TeamsPresenter presenter;

    public TeamListConsumer(TeamsPresenter presenter) {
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
                // Stored so that saveSelectedTeams later reads the selection flags from these same
                // objects.
                teamsPresenter.teams = list;
                ((TeamsView) teamsPresenter.view).showTeams(list);
            }
            ((TeamsView) teamsPresenter.view).hideLoading();
        }
    }
}
