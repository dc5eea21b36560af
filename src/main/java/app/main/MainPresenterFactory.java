package app.main;

import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import j.a.a;

/**
 * Each get builds a new MainPresenter from whatever the two provider fields return at that moment.
 */
public final class MainPresenterFactory implements a {
  public final a<MatchActionApi> userRepositoryProvider;
  public final a<SessionStore> sessionStoreProvider;

  @Override
  public final Object get() {
    return new MainPresenter(userRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public MainPresenterFactory(a<MatchActionApi> userRepositoryProvider, a<SessionStore> sessionStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }
}
