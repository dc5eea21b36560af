/*
 * Holds the game API and the last loaded competition list for the list screen.
 */
package app.list;

import app.data.model.CompetitionInfo;
import app.network.api.GameApi;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ListPresenter extends BasePresenter<ListView> {

  public GameApi dataSource;
  /**
   * Starts empty, not null.
   */
  public List<CompetitionInfo> items = new ArrayList<>();

  public ListPresenter(GameApi gameApi) {
    this.dataSource = gameApi;
  }

}
