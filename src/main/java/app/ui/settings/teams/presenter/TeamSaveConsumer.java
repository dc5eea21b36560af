/*
 * Error handler for the favourite-teams submission. While a view is attached, the message depends
 * only on the exit flag given at construction: false shows the save error and true shows save
 * success. Loading is hidden afterwards.
 */
package app.ui.settings.teams.presenter;

import io.reactivex.functions.Consumer;

public final class TeamSaveConsumer implements Consumer {

    public final TeamsPresenter presenter;

    public final boolean exit;

    public TeamSaveConsumer(TeamsPresenter presenter, boolean exit) {
        this.presenter = presenter;
        this.exit = exit;
    }

    @Override
    public void accept(Object obj) {
        TeamsPresenter teamsPresenter = this.presenter;
        boolean exit = this.exit;
        Throwable throwable = (Throwable) obj;
        if (teamsPresenter.isViewAttached()) {
            if (!exit) {
                ((TeamsView) teamsPresenter.view).showSaveError();
            } else {
                ((TeamsView) teamsPresenter.view).showSaveSuccess();
            }
            ((TeamsView) teamsPresenter.view).hideLoading();
        }
    }
}
