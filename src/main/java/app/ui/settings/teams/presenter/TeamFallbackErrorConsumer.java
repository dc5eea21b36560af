/*
 * Error handler for TeamsPresenter with the same behaviour as TeamErrorConsumer: while a view is
 * attached it shows the message and hides loading.
 */
package app.ui.settings.teams.presenter;

import io.reactivex.functions.Consumer;

public final class TeamFallbackErrorConsumer implements Consumer {

    public final TeamsPresenter presenter;

    public TeamFallbackErrorConsumer(TeamsPresenter presenter) {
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
