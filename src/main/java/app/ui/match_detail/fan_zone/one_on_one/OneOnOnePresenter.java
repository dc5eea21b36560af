/*
 * Presenter that fetches one match's games and hands the results to OneOnOneDataConsumer or
 * OneOnOneErrorConsumer, which write back into its public fields and drive the view. matchInfo
 * must be set before loadChallenges runs, because its event id selects the match. challenges
 * starts empty and loaded starts false until the first success.
 */
package app.ui.match_detail.fan_zone.one_on_one;

import app.account.model.Game;
import f.h.a.a.c.c.a.models.EventRecord;
import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class OneOnOnePresenter extends BasePresenter<OneOnOneView> {
  public SessionStore oneOnOneRepository;
  public ClubApi matchRepository;
  public GameApi fanRepository;
  public EventRecord matchInfo;
  public List<Game> challenges;
  public boolean loaded;

  public OneOnOnePresenter(GameApi fanRepository, SessionStore oneOnOneRepository,
      ClubApi matchRepository) {
    challenges = new ArrayList<>();
    loaded = false;
    this.fanRepository = fanRepository;
    this.oneOnOneRepository = oneOnOneRepository;
    this.matchRepository = matchRepository;
  }

  /**
   * refresh only decides whether showLoading is called first. The subscription is added to
   * disposables, so it is tracked with the presenter's others.
   */
  public void loadChallenges(boolean refresh) {
    if (refresh) view.showLoading();
    disposables.add(
        matchRepository.getGameForMatch(matchInfo.eventId)
            .subscribe(new OneOnOneDataConsumer(this), new OneOnOneErrorConsumer(this))
    );
  }
}
