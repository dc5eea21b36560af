/*
 * Presenter whose events list holds the loaded matches, which StatsApplyConsumer replaces on each
 * successful load; getMaxTotalMatchPoint scans that list for its largest total.
 */
package app.match.stats;

import app.data.model.ScheduledMatch;
import app.network.api.GameApi;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MatchStatsPresenter extends BasePresenter<MatchStatsView> {
    public long competitionId;
    public GameApi repository;
    public List<ScheduledMatch> events = new ArrayList();
    public long playerId;
    public String playerName;
    public long seasonId;

    public MatchStatsPresenter(GameApi gameApi) {
        this.repository = gameApi;
    }

    // Highest total match points among the loaded matches
    public double getMaxTotalMatchPoint() {
        // Starting at 0.0 means an empty list, or one with only negative totals, returns 0.
        // Example: totals -2, 7 and 4 give 7.
        double d = 0.0;
        for (ScheduledMatch scheduledMatch : this.events) {
            if (d < ((double) scheduledMatch.getTotalMatchPoint())) {
                d = (double) scheduledMatch.getTotalMatchPoint();
            }
        }
        return d;
    }
}
