package app.component;

import app.main.MainPresenter;
import app.main.MainPresenterFactory;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;

import java.util.Objects;

/**
 * Child component that reads its credentials and session store from the parent AppComponent on
 * every request.
 */
public final class TokenComponent implements ComponentMarker  {
  public final AppComponent component;

  public j.a.a<MatchActionApi> credentialsProvider;

  public j.a.a<SessionStore> tokenStoreProvider;

  public j.a.a<MainPresenter> gsonProvider;

  public TokenComponent(AppComponent component) {
    this.component = component;

    initialize(component);
  }

  /**
   * The presenter factory receives the two providers, not their values. Each later get() goes back
   * to the parent component again.
   */
  private void initialize(final AppComponent component) {

    CredentialsProvider credentials = new CredentialsProvider(component);
    this.credentialsProvider = credentials;

    TokenStoreProvider tokenStore = new TokenStoreProvider(component);
    this.tokenStoreProvider = tokenStore;

    j.a.a presenterFactory = new MainPresenterFactory(credentials, tokenStore);
    Object uninitialized = g.a.a.c;
    // Wraps the factory in g.a.a only when it is not already one, so the wrapper is never nested.
    this.gsonProvider = !(presenterFactory instanceof g.a.a) ? new g.a.a(presenterFactory) : presenterFactory;
  }

  /**
   * Holds no cached value. Every get() asks the parent component again.
   */
  public static class CredentialsProvider implements j.a.a<MatchActionApi> {
    public final AppComponent component;

    public CredentialsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public MatchActionApi get() {
      MatchActionApi credentialsRepo = component.getCredentialsRepo();
      // A null from the parent fails here with a NullPointerException, not later inside the
      // presenter.
      Objects.requireNonNull(credentialsRepo, "Cannot return null from a non-@Nullable component method");
      return credentialsRepo;
    }
  }

  public static class TokenStoreProvider implements j.a.a<SessionStore> {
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
