/*
 * Screen contract for picking a player: it shows the item list and the player chosen.
 */
package app.matches.challenge.pickplayer;

import app.data.model.Player;
import app.mvp.view.MvpView;

import java.util.List;

public interface PickPlayerView extends MvpView<PickPlayerPresenter> {
    void showPlayers(List<Object> players);
    void showSelectedPlayer(Player player);
}
