/*
 * View contract bound to BasePlayersPresenter that adds no methods of its own.
 */
package league.players.base;

import app.mvp.view.MvpView;

public interface PlayersBaseView extends MvpView<BasePlayersPresenter> {
}
