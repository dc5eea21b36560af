/*
 * Loads player statistics for a league and team under a PositionFilter. applyFilter replaces the
 * filter, fills any empty category or position selection with every value, shows filter options
 * and calls loadPlayers. loadPlayers turns the filter into comma-separated query strings and
 * requests player points from GameApi. Results land in playerStats through PlayersLoadedConsumer,
 * and failures go to LoadErrorConsumer.
 */
package league.players.compare;

import app.data.model.PlayerLeagueSummary;
import app.data.model.PositionFilter;
import app.data.model.TeamPointsSummary;
import app.model.enums.PlayerPosition;
import app.model.enums.StatCategory;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.ui.BasePresenter;

import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PlayersPresenter extends BasePresenter<PlayersView> {
    public PositionFilter filter = new PositionFilter();
    public long leagueId;
    /**
     * Filled by PlayersLoadedConsumer; empty until the first load returns.
     */
    public List<PlayerLeagueSummary> playerStats = new ArrayList();
    /**
     * Teams known to the screen, name-sorted by SortPlayersConsumer; used to size the team query
     * and to resolve team names for analytics.
     */
    public List<TeamPointsSummary> players;
    public String stageName;
    public long teamId;
    public MatchActionApi dataSource;
    public GameApi service;

    public PlayersPresenter(GameApi gameApi, MatchActionApi matchActionApi) {
        this.service = gameApi;
        this.dataSource = matchActionApi;
    }

    /**
     * The passed object itself is kept and then changed, so the caller's instance gains the
     * filled-in sets.
     */
    public void applyFilter(PositionFilter positionFilter) {
        this.filter = positionFilter;
        // Nothing selected means everything selected
        if (!this.filter.hasDefence() && !this.filter.hasAttack() && !this.filter.hasShot() && !this.filter.hasOffTheBall() && !this.filter.hasLove()) {
            this.filter.types.add(StatCategory.DEFENCE);
            this.filter.types.add(StatCategory.ATTACK);
            this.filter.types.add(StatCategory.SHOT);
            this.filter.types.add(StatCategory.OFF_THE_BALL);
            this.filter.types.add(StatCategory.LOVE);
        }
        if (!this.filter.hasGoalkeeper() && !this.filter.hasDefender() && !this.filter.hasMidfielder() && !this.filter.hasForward()) {
            this.filter.positions.add(PlayerPosition.GOALKEEPER);
            this.filter.positions.add(PlayerPosition.DEFENDER);
            this.filter.positions.add(PlayerPosition.MIDFIELDER);
            this.filter.positions.add(PlayerPosition.FORWARD);
        }
        ((PlayersView) this.view).showFilterOptions();
        loadPlayers(true);
    }

    /**
     * RefreshListener passes false and applyFilter passes true.
     */
    public void loadPlayers(boolean showLoading) {
        if (showLoading) {
            ((PlayersView) this.view).showLoading();
        }
        GameApi gameApi = this.service;
        long leagueId = this.leagueId;
        long teamId = this.teamId;
        // Each list is sent comma-separated, or null when it holds every value
        String positions;
        // Example: with goalkeeper and forward selected, the builder holds "goalkeeper,forward,"
        // and the cut below leaves "goalkeeper,forward".
        if (this.filter.hasAllPositions()) {
            positions = null;
        } else {
            StringBuilder builder = new StringBuilder("");
            builder.append(this.filter.hasGoalkeeper() ? "goalkeeper," : "");
            builder = new StringBuilder(builder.toString());
            builder.append(this.filter.hasDefender() ? "defender," : "");
            builder = new StringBuilder(builder.toString());
            builder.append(this.filter.hasMidfielder() ? "midfielder," : "");
            builder = new StringBuilder(builder.toString());
            builder.append(this.filter.hasForward() ? "forward," : "");
            String joined = builder.toString();
            // Drops the trailing comma; an empty builder would make substring throw, so at least
            // one position must be selected here.
            positions = joined.substring(0, joined.length() - 1);
        }
        String types;
        if (this.filter.hasAllTypes()) {
            types = null;
        } else {
            StringBuilder builder = new StringBuilder("");
            builder.append(this.filter.hasAttack() ? "attack," : "");
            builder = new StringBuilder(builder.toString());
            builder.append(this.filter.hasDefence() ? "defence," : "");
            builder = new StringBuilder(builder.toString());
            builder.append(this.filter.hasShot() ? "shot," : "");
            builder = new StringBuilder(builder.toString());
            // The off-the-ball category goes to the server under the name "press".
            builder.append(this.filter.hasOffTheBall() ? "press," : "");
            builder = new StringBuilder(builder.toString());
            builder.append(this.filter.hasLove() ? "love," : "");
            String joined = builder.toString();
            // Same trailing-comma cut; at least one category must be selected.
            types = joined.substring(0, joined.length() - 1);
        }
        boolean limited = this.filter.limited;
        String teams;
        // No team list is sent when enabled is set or every known team is chosen; players is read
        // only when enabled is false, so it must be set by then.
        if (this.filter.enabled || this.filter.numbers.size() == this.players.size()) {
            teams = null;
        } else {
            StringBuilder joined = new StringBuilder();
            // Example: numbers 3 and 7, in the set's iteration order, give "3,7," and then "3,7"
            // after the cut.
            for (Integer number : this.filter.numbers) {
                joined.append(number);
                joined.append(",");
            }
            teams = joined.toString();
            teams = teams.substring(0, teams.length() - 1);
        }
        this.disposables.add(gameApi.getPlayerPoints(leagueId, teamId, positions, types, limited, teams).subscribe(new PlayersLoadedConsumer(this), new LoadErrorConsumer(this)));
    }
}
