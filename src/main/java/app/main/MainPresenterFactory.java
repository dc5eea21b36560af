/*
 * Provider that builds a MainPresenter on every get call, asking each of its two injected
 * providers for a value at that moment.
 */
package app.main;

import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import javax.inject.Provider;

public final class MainPresenterFactory implements Provider<MainPresenter> {
  public final Provider<MatchActionApi> userRepositoryProvider;
  public final Provider<SessionStore> sessionStoreProvider;

  @Override
  public final MainPresenter get() {
    // Nothing is cached, so each call returns a distinct presenter.
    return new MainPresenter(userRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public MainPresenterFactory(Provider<MatchActionApi> userRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }
}
