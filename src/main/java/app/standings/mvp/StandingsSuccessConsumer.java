/*
 * Handles a successful rounds request by storing group rounds and final rounds on the presenter
 * before the view check, so the data is kept even with no view attached. When a view is attached,
 * it shows standings and hides loading.
 */
package app.standings.mvp;

import app.account.model.TournamentRounds;

public final class StandingsSuccessConsumer implements io.reactivex.functions.Consumer {

    public final StandingsPresenter presenter;

    public StandingsSuccessConsumer(StandingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        TournamentRounds rounds = (TournamentRounds) o;
        presenter.groups = rounds.getGroupRounds();
        presenter.matches = rounds.getFinalRounds();
        if (presenter.isViewAttached()) {
            presenter.view.showStandings();
            presenter.view.hideLoading();
        }
    }

}
