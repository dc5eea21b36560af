/*
 * Holds the match action API and the session store for the main screen; it defines no methods of
 * its own.
 */
package app.main;

import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {

  public MatchActionApi userRepository;
  public SessionStore sessionStore;

  public MainPresenter(MatchActionApi matchActionApi, SessionStore sessionStore) {
    this.userRepository = matchActionApi;
    this.sessionStore = sessionStore;
  }

}
