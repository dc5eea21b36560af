/*
 * Rx error callback for the opponent search that shows the failure's message on the view.
 */
package app.matches.challenge.searchopponent;

import io.reactivex.functions.Consumer;

public final class OpponentSearchErrorConsumer implements Consumer {
    public final OpponentSearchPresenter presenter;

    @Override
    public final void accept(Object obj) {
        OpponentSearchPresenter opponentSearchPresenter = presenter;
        // getMessage may be null for exceptions created without a message.
        Throwable th = (Throwable) obj;
        ((OpponentSearchView) opponentSearchPresenter.view).showError(th.getMessage());
    }

    public OpponentSearchErrorConsumer(OpponentSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
