/*
 * Rx success callback for the opponent search: it hands the returned ChoiceUser list to the view
 * for display.
 */
package app.matches.challenge.searchopponent;

import app.account.model.ChoiceUser;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class OpponentSearchResultConsumer implements Consumer {
    public final OpponentSearchPresenter presenter;

    @Override
    public final void accept(Object opponents) {
        OpponentSearchPresenter opponentSearchPresenter = presenter;
        // This is an unchecked cast, so an emitted value that is not a List throws
        // ClassCastException here.
        List<ChoiceUser> list = (List) opponents;
        ((OpponentSearchView) opponentSearchPresenter.view).showOpponents(list);
    }

    public OpponentSearchResultConsumer(OpponentSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
