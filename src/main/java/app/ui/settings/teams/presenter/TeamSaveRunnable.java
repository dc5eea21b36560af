/*
 * Completion action for the favourite-teams submission: while a view is attached it calls
 * showSaveSuccess when exit is true and showSaveError when it is false, then hides loading.
 * TeamSaveConsumer maps the flag the same way.
 */
package app.ui.settings.teams.presenter;

import io.reactivex.functions.Action;

public final class TeamSaveRunnable implements Action {

    public final TeamsPresenter presenter;

    public final boolean exit;

    public TeamSaveRunnable(TeamsPresenter presenter, boolean exit) {
        this.presenter = presenter;
        this.exit = exit;
    }

    @Override
    public void run() {
        TeamsPresenter teamsPresenter = this.presenter;
        boolean exit = this.exit;
        if (teamsPresenter.isViewAttached()) {
            if (exit) {
                ((TeamsView) teamsPresenter.view).showSaveSuccess();
            } else {
                ((TeamsView) teamsPresenter.view).showSaveError();
            }
            ((TeamsView) teamsPresenter.view).hideLoading();
        }
    }
}
