/*
 * Presenter state for a players screen: two network APIs are given at construction, and league,
 * team, season and a loaded flag are plain public fields.
 */
package league.players.base;

import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.ui.BasePresenter;

public class BasePlayersPresenter extends BasePresenter<PlayersBaseView> {
    public MatchActionApi dataSource;
    /**
     * Set to true by SetLoadedAction when it runs.
     */
    public boolean loaded = false;
    public long leagueId = -1;
    public String seasonName = "";
    public long teamId = -1;
    public GameApi service;

    public BasePlayersPresenter(GameApi gameApi, MatchActionApi matchActionApi) {
        this.service = gameApi;
        this.dataSource = matchActionApi;
    }
}
