/*
 * Holds the lineups screen state that LineupsSuccessConsumer fills: starting lineup, the two
 * benches, formation strings, coach fields and a score. Lists start empty and strings start empty,
 * so views, span lookups and click listeners can read them before any load arrives.
 */
package match.report.lineups.presenter;

import app.account.model.Player;
import app.network.api.GameApi;
import app.ui.BasePresenter;
import f.client.app.common.decoration.FormationDecoration;

import java.util.ArrayList;
import java.util.List;

public class LineupsPresenter extends BasePresenter<LineupsView> {
    public double score;
    public long matchId;
    public GameApi repository;
    public List<Player> startingLineup;
    /**
     * Filled from the home team's bench, while reserves takes the away team's bench.
     */
    public List<Player> substitutes;
    public List<Player> reserves;
    public String homeFormation;
    public String awayFormation;
    public String homeCoach;
    public String awayCoach;

    public LineupsPresenter(GameApi api) {
        super();
        this.startingLineup = new ArrayList();
        this.substitutes = new ArrayList();
        this.reserves = new ArrayList();
        this.homeFormation = "";
        this.awayFormation = "";
        this.homeCoach = "";
        this.awayCoach = "";
        this.repository = api;
    }

    /**
     * Both teams' starters are known: as many as the two formations put on the pitch, 22 for two
     * elevens.
     */
    public boolean hasStartingLineups() {
        // Needs exactly the combined count; fewer or more starters both count as not known.
        return startingLineup.size() == FormationDecoration.playerCount(homeFormation) + FormationDecoration.playerCount(awayFormation);
    }
}
