/*
 * Gives the main presenter its two dependencies by adapting an AppComponent. CredentialsProvider
 * and TokenStoreProvider turn getCredentialsRepo and getTokenStore into Providers, and
 * MainPresenterFactory receives both. The presenter provider is memoized, so one TokenComponent
 * yields one MainPresenter. The adapters cache nothing: each get() asks the component again and
 * fails with a NullPointerException if it answers null.
 */
package app.component;

import app.main.MainPresenter;
import app.main.MainPresenterFactory;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

public final class TokenComponent implements ComponentMarker  {
  public final AppComponent component;

  public Provider<MatchActionApi> credentialsProvider;

  public Provider<SessionStore> tokenStoreProvider;

  public Provider<MainPresenter> gsonProvider;

  public TokenComponent(AppComponent component) {
    this.component = component;

    initialize(component);
  }

  private void initialize(final AppComponent component) {

    CredentialsProvider credentials = new CredentialsProvider(component);
    this.credentialsProvider = credentials;

    TokenStoreProvider tokenStore = new TokenStoreProvider(component);
    this.tokenStoreProvider = tokenStore;

    Provider presenterFactory = new MainPresenterFactory(credentials, tokenStore);
    // DoubleCheck wraps the factory only when it is not already one, so the wrapper is never nested.
    this.gsonProvider = DoubleCheck.provider(presenterFactory);
  }

  /**
   * When the component is a MainComponent, repeated get() calls here return the same repository,
   * because MainComponent memoizes it.
   */
  public static class CredentialsProvider implements Provider<MatchActionApi> {
    public final AppComponent component;

    public CredentialsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public MatchActionApi get() {
      MatchActionApi credentialsRepo = component.getCredentialsRepo();
      Objects.requireNonNull(credentialsRepo, "Cannot return null from a non-@Nullable component method");
      return credentialsRepo;
    }
  }

  public static class TokenStoreProvider implements Provider<SessionStore> {
    public final AppComponent component;

    public TokenStoreProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionStore get() {
      SessionStore tokenStore = component.getTokenStore();
      Objects.requireNonNull(tokenStore, "Cannot return null from a non-@Nullable component method");
      return tokenStore;
    }
  }
}
