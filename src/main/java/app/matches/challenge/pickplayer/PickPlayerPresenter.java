/*
 * Holds the state of the pick-player screen: both teams' display lists, the team names and which
 * side is shown. The rx callbacks in this package read and fill these fields.
 */
package app.matches.challenge.pickplayer;

import app.network.api.GameApi;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PickPlayerPresenter extends BasePresenter<PickPlayerView> {
    public List<Object> awayPlayers;
    public String awayTeamName;
    public boolean isHomeTeam;
    public List<Object> homePlayers;
    public String homeTeamName;
    public long lastUpdateTime;
    public GameApi playerRepository;

    public PickPlayerPresenter(GameApi playerRepository) {
        // The lists start empty, so TeamToggleListener can hand them to the adapter before
        // PlayerSortFunction has replaced them.
        this.homePlayers = new ArrayList();
        this.awayPlayers = new ArrayList();
        this.playerRepository = playerRepository;
    }
}
