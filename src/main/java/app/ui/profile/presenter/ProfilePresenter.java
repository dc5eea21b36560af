/*
 * Holds the profile screen's state for a ProfileView: the loaded TeamRecord, its total, the paged
 * list of games and a temporary file. loadHistory requests one page of played games from ClubApi.
 * ListResultConsumer receives the result and replaces or extends items, while
 * ErrorWithHideConsumer receives errors. Each subscription is added to the base class's
 * disposables, and dispose runs the base disposal before deleting tempFile.
 */
package app.ui.profile.presenter;

import app.model.enums.MatchStatus;
import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.account.model.Game;
import app.account.model.TeamRecord;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProfilePresenter extends BasePresenter<ProfileView> {

  public SessionStore sessionStore;
  public GameApi gameApi;
  public MatchActionApi matchActionApi;
  public ClubApi clubApi;
  /**
   * games loaded so far; later pages are appended to it
   */
  public List<Game> items = new ArrayList<>();

  public TeamRecord sessionInfo;
  /**
   * total count taken from the loaded session info
   */
  public int totalCount = 0;

  /**
   * set once the session info has been loaded
   */
  public boolean loaded = false;

  /**
   * temporary file, deleted on dispose
   */
  public File tempFile = null;

  public ProfilePresenter(SessionStore sessionStore, GameApi gameApi, MatchActionApi matchActionApi, ClubApi clubApi) {
    this.sessionStore = sessionStore;
    this.gameApi = gameApi;
    this.matchActionApi = matchActionApi;
    this.clubApi = clubApi;
  }

  @Override
  public void dispose() {
    super.dispose();
    // The field is cleared after deletion, so a second dispose call skips the delete.
    if (tempFile != null) {
      tempFile.delete();
      tempFile = null;
    }
  }

  /**
   * position is both the page requested and the ListResultConsumer mode, so 1 replaces items and
   * any other value appends. first only decides whether loading is shown, and it calls the view
   * without an attachment check.
   */
  public void loadHistory(final String dateSecs, final int position, boolean first) {
    if (first) {
      view.showLoading();
    }
    Disposable disposable = clubApi
        .getGamesPage(MatchStatus.PLAYED
                .label,
            dateSecs, position)
        .subscribe(
            new ListResultConsumer(this, position),
            new ErrorWithHideConsumer(this)
        );
    disposables.add(disposable);
  }

}
