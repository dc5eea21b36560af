/*
 * Error handler for TeamsPresenter: while a view is attached it shows the throwable's message and
 * hides loading; otherwise the error is ignored.
 */
package app.ui.settings.teams.presenter;

import io.reactivex.functions.Consumer;

public final class TeamErrorConsumer implements Consumer {

    public final TeamsPresenter presenter;

    public TeamErrorConsumer(TeamsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        TeamsPresenter teamsPresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        if (teamsPresenter.isViewAttached()) {
            ((TeamsView) teamsPresenter.view).showError(throwable.getMessage());
            ((TeamsView) teamsPresenter.view).hideLoading();
        }
    }
}
