/*
 * Holds the compare-teams screen state and turns the current PositionFilter into a team-points
 * query. loadData builds comma-separated strings of the selected stat types and team numbers,
 * using null to mean all. It subscribes to GameApi.getFilteredTeamPoints with
 * StandingsLoadConsumer and StandingsFetchErrorConsumer, and adds the subscription to disposables.
 */
package app.ui.league.standings.compare;

import androidx.annotation.NonNull;

import app.data.model.PositionFilter;
import app.data.model.TeamPointsSummary;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CompareTeamsPresenter extends BasePresenter<CompareTeamsView> {
  @NonNull public GameApi repository;
  @NonNull public MatchActionApi standingsSource;

  public long leagueId;
  public long seasonId;
  public String groupName;

  public PositionFilter filter = new PositionFilter();

  public List<TeamPointsSummary> teams = new ArrayList<>();
  public List<TeamPointsSummary> filteredTeams = new ArrayList<>();

  public CompareTeamsPresenter(@NonNull GameApi repository, @NonNull MatchActionApi standingsSource) {
    this.repository = repository;
    this.standingsSource = standingsSource;
  }

  /**
   * Returns the first filtered team's total, or 0 when the filtered list is empty.
   */
  public double topPoints() {
    return filteredTeams.isEmpty() ? 0 : filteredTeams.get(0).getTotalPoint();
  }

  public void loadData(boolean force) {
    if (force) {
      view.showLoading();
    }
    // Comma separated list of the selected types, or null when all types are used
    String types;
    if (filter.hasAllTypes()) {
      types = null;
    } else {
      // Each selected type adds its name and a comma, and off-the-ball is sent as "press"; e.g.
      // attack and shot give "attack,shot," and the substring below trims it to "attack,shot".
      String joined = ""
          + (filter.hasAttack() ? "attack," : "")
          + (filter.hasDefence() ? "defence," : "")
          + (filter.hasShot() ? "shot," : "")
          + (filter.hasOffTheBall() ? "press," : "")
          + (filter.hasLove() ? "love," : "");
      types = joined.substring(0, joined.length() - 1);
    }
    // Comma separated list of the selected team numbers, or null when all teams are used
    String teamNumbers = null;
    // Team numbers are sent only when the filter is not enabled and its number count differs from
    // the loaded team count; e.g. numbers 3 and 7 with ten loaded teams give "3,7".
    if (!filter.enabled && filter.numbers.size() != teams.size()) {
      String joined = "";
      for (Integer number : filter.numbers) {
        joined = joined + number + ",";
      }
      teamNumbers = joined.substring(0, joined.length() - 1);
    }
    Disposable disposable =
        repository.getFilteredTeamPoints(leagueId, seasonId, types, teamNumbers)
            .subscribe(new StandingsLoadConsumer(this), new StandingsFetchErrorConsumer(this));
    disposables.add(disposable);
  }
}
