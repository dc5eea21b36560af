/*
 * Rx success callback that passes a loaded item list to the pick-player view and then ends the
 * view's loading state.
 */
package app.matches.challenge.pickplayer;

import app.ui.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlayerListConsumer implements Consumer {
    public final PickPlayerPresenter presenter;

    @Override
    public final void accept(Object obj) {
        BasePresenter basePresenter = presenter;
        // This is an unchecked cast, so any emitted value that is not a List throws
        // ClassCastException here.
        List<Object> list = (List) obj;
        // When the view is detached the result is dropped, and the view is not touched.
        if (basePresenter.isViewAttached()) {
            ((PickPlayerView) basePresenter.view).showPlayers(list);
            ((PickPlayerView) basePresenter.view).hideLoading();
        }
    }

    public PlayerListConsumer(PickPlayerPresenter presenter) {
        this.presenter = presenter;
    }
}
