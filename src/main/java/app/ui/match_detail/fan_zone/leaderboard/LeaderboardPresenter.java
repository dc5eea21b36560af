/*
 * Declares nothing beyond BasePresenter; its constructor does no work.
 */
package app.ui.match_detail.fan_zone.leaderboard;

import app.ui.BasePresenter;

public class LeaderboardPresenter extends BasePresenter<Object> {
  public LeaderboardPresenter() {
  }
}
