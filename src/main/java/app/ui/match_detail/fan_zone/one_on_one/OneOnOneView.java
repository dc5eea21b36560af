/*
 * View contract adding showChallenges, which the data consumer calls after storing new games.
 */
package app.ui.match_detail.fan_zone.one_on_one;

import app.mvp.view.MvpView;

public interface OneOnOneView extends MvpView<OneOnOnePresenter> {
  void showChallenges();
}
