/*
 * Holds the state of the player profile screen: a GameApi, the loaded profile, and the match and
 * player ids.
 */
package app.ui.player.profile;

import app.network.api.GameApi;
import app.account.model.PlayerSummary;
import app.ui.BasePresenter;

public class PlayerProfilePresenter extends BasePresenter<PlayerProfileView> {
    public GameApi repository;

    public PlayerProfilePresenter(GameApi repository2) {
        this.repository = repository2;
    }

    /**
     * Null until PlayerDataObserver stores a result.
     */
    public PlayerSummary profile;

    public long matchId;
    public long playerId;

}
