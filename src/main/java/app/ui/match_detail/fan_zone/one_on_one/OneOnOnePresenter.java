package app.ui.match_detail.fan_zone.one_on_one;

import app.account.model.Game;
import f.h.a.a.c.c.a.models.EventRecord;
import app.data.repository.FanRepository;
import app.data.repository.MatchRepository;
import app.data.repository.OneOnOneRepository;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the latest challenge list for matchInfo's event. loaded becomes true once any successful
 * result arrives.
 */
public class OneOnOnePresenter extends BasePresenter<OneOnOneView> {
  public OneOnOneRepository oneOnOneRepository;
  public MatchRepository matchRepository;
  public FanRepository fanRepository;
  public EventRecord matchInfo;
  public List<Game> challenges;
  public boolean loaded;

  public OneOnOnePresenter(FanRepository fanRepository, OneOnOneRepository oneOnOneRepository,
      MatchRepository matchRepository) {
    // challenges starts as an empty list, so it is not null before the first load.
    challenges = new ArrayList<>();
    loaded = false;
    this.fanRepository = fanRepository;
    this.oneOnOneRepository = oneOnOneRepository;
    this.matchRepository = matchRepository;
  }

  /**
   * matchInfo must be set before this runs. With refresh true a view must be attached, since
   * showLoading is called without a check.
   */
  public void loadChallenges(boolean refresh) {
    if (refresh) view.showLoading();
    // Each call adds a new subscription to disposables. Earlier loads are not cancelled here.
    disposables.c(
        matchRepository.getClubMembers(matchInfo.eventId)
            .k(new OneOnOneDataConsumer(this), new OneOnOneErrorConsumer(this))
    );
  }
}
