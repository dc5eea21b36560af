package app.component;

import android.content.Context;

import app.data.repository.AccountRepository;
import app.data.repository.AccountRepositoryFactory;
import app.data.repository.DefaultRepository;
import app.data.repository.DefaultRepositoryFactory;
import app.data.repository.MatchRepository;
import app.data.repository.MatchRepositoryFactory;
import app.data.repository.PlayerRepositoryFactory;
import app.data.repository.PlayerRepositoryImpl;
import app.data.repository.SocketManagerFactory;
import app.data.repository.SocketManagerImpl;
import app.data.repository.UserSessionStore;
import app.data.repository.UserSessionStoreFactory;
import app.di.providers.ApiModule;
import app.di.providers.ApiServiceModule;
import app.di.providers.AuthServiceProvider;
import app.di.providers.Constants;
import app.di.providers.CountryServiceProvider;
import app.di.providers.GsonProvider;
import app.di.providers.RetrofitProvider;
import app.di.providers.TrackingModule;
import app.network.api.ClubApi;
import app.network.api.ConnectionApi;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.network.api2.AuthApi;
import app.network.api2.CustomerEventsApi;
import app.network.api2.FanGameApi;
import app.network.api2.MatchApi;
import app.network.api2.UserApi;

import f.d.c.j_2;

import java.util.Objects;

import o.a0;

/**
 * Root component. Each binding pairs a raw factory field with a g.a.a-wrapped field, and the
 * getters use only the wrapped field.
 */
public final class MainComponent implements AppComponent  {
  public j.a.a<Context> context;

  public j.a.a<UserSessionStore> headerInterceptor;

  public j.a.a<SessionStore> tokenStore;

  public j.a.a<j_2> gson;

  public j.a.a<AuthApi> apiService;

  public j.a.a<a0> retrofit;

  public j.a.a<MatchApi> authService;

  public j.a.a<MatchRepository> refreshInterceptor;

  public j.a.a<GameApi> userRepo;

  public j.a.a<UserApi> trackRetrofit;

  public j.a.a<PlayerRepositoryImpl> sessionInterceptor;

  public j.a.a<ProfileApi> profileRepo;

  public j.a.a<CustomerEventsApi> trackService;

  public j.a.a<AccountRepository> trackInterceptor;

  public j.a.a<MatchActionApi> credentialsRepo;

  public j.a.a<FanGameApi> analyticsService;

  public j.a.a<DefaultRepository> analyticsInterceptor;

  public j.a.a<ClubApi> authRepo;

  public j.a.a<SocketManagerImpl> contextProvider;

  public j.a.a<ConnectionApi> tokenRepo;

  public MainComponent(Constants constants, Context context) {

    initialize(constants, context);
  }

  /**
   * Order matters. Later factories read fields such as tokenStore, apiService, retrofit, gson and
   * userRepo, which must already be assigned. Moving a step above the line that assigns its input
   * passes null into that factory.
   */
  private void initialize(final Constants constants, final Context contextParam) {

    // A null context fails here, during construction, instead of on first use.
    Objects.requireNonNull(contextParam, "instance cannot be null");
    // The context is held in g.a.b rather than g.a.a, unlike every other binding here.
    g.a.b contextInstance = new g.a.b(contextParam);
    this.context = contextInstance;

    // headerInterceptor keeps the unwrapped session store factory. tokenStore, the wrapped one, is
    // what every consumer below receives.
    j.a.a sessionStoreFactory = new UserSessionStoreFactory(contextInstance);
    this.headerInterceptor = sessionStoreFactory;
    Object uninitialized = g.a.a.c;
    this.tokenStore = !(sessionStoreFactory instanceof g.a.a) ? new g.a.a(sessionStoreFactory) : sessionStoreFactory;

    j.a.a gsonFactory = new GsonProvider(constants);
    if (!(gsonFactory instanceof g.a.a)) {
      gsonFactory = new g.a.a(gsonFactory);
    }
    this.gson = gsonFactory;

    j.a.a apiServiceFactory = new ApiModule(constants, gsonFactory);
    if (!(apiServiceFactory instanceof g.a.a)) {
      apiServiceFactory = new g.a.a(apiServiceFactory);
    }
    this.apiService = apiServiceFactory;

    // This reads the tokenStore and gson fields, so both must be set above this line.
    j.a.a retrofitFactory = new RetrofitProvider(constants, tokenStore, apiServiceFactory, gson);
    if (!(retrofitFactory instanceof g.a.a)) {
      retrofitFactory = new g.a.a(retrofitFactory);
    }
    this.retrofit = retrofitFactory;

    j.a.a authServiceFactory = new AuthServiceProvider(constants, retrofitFactory);
    if (!(authServiceFactory instanceof g.a.a)) {
      authServiceFactory = new g.a.a(authServiceFactory);
    }
    this.authService = authServiceFactory;

    // This reads the apiService and context fields, set earlier, next to the authServiceFactory
    // local.
    j.a.a matchRepositoryFactory = new MatchRepositoryFactory(apiService, authServiceFactory, tokenStore, context);
    this.refreshInterceptor = matchRepositoryFactory;
    this.userRepo = !(matchRepositoryFactory instanceof g.a.a) ? new g.a.a(matchRepositoryFactory) : matchRepositoryFactory;

    j.a.a userApiFactory = new CountryServiceProvider(constants, retrofit);
    if (!(userApiFactory instanceof g.a.a)) {
      userApiFactory = new g.a.a(userApiFactory);
    }
    this.trackRetrofit = userApiFactory;

    // This takes the wrapped userRepo, so the player repository shares whatever that wrapper holds
    // rather than holding its own.
    j.a.a playerRepositoryFactory = new PlayerRepositoryFactory(userApiFactory, tokenStore, userRepo);
    this.sessionInterceptor = playerRepositoryFactory;
    this.profileRepo = !(playerRepositoryFactory instanceof g.a.a) ? new g.a.a(playerRepositoryFactory) : playerRepositoryFactory;

    j.a.a trackServiceFactory = new TrackingModule(constants, tokenStore, gson);
    if (!(trackServiceFactory instanceof g.a.a)) {
      trackServiceFactory = new g.a.a(trackServiceFactory);
    }
    this.trackService = trackServiceFactory;

    j.a.a accountRepositoryFactory = new AccountRepositoryFactory(trackServiceFactory, tokenStore);
    this.trackInterceptor = accountRepositoryFactory;
    this.credentialsRepo = !(accountRepositoryFactory instanceof g.a.a) ? new g.a.a(accountRepositoryFactory) : accountRepositoryFactory;

    j.a.a fanGameFactory = new ApiServiceModule(constants, retrofit);
    if (!(fanGameFactory instanceof g.a.a)) {
      fanGameFactory = new g.a.a(fanGameFactory);
    }
    this.analyticsService = fanGameFactory;

    j.a.a defaultRepositoryFactory = new DefaultRepositoryFactory(fanGameFactory, tokenStore);
    this.analyticsInterceptor = defaultRepositoryFactory;
    this.authRepo = !(defaultRepositoryFactory instanceof g.a.a) ? new g.a.a(defaultRepositoryFactory) : defaultRepositoryFactory;

    j.a.a socketManagerFactory = new SocketManagerFactory(tokenStore);
    this.contextProvider = socketManagerFactory;
    this.tokenRepo = !(socketManagerFactory instanceof g.a.a) ? new g.a.a(socketManagerFactory) : socketManagerFactory;
  }

  /**
   * Each getter calls get() on the wrapped provider, not on the raw factory field.
   */
  @Override
  public ClubApi getAuthRepo() {
    return authRepo.get();
  }

  @Override
  public SessionStore getTokenStore() {
    return tokenStore.get();
  }

  @Override
  public MatchActionApi getCredentialsRepo() {
    return credentialsRepo.get();
  }

  @Override
  public GameApi getUserRepo() {
    return userRepo.get();
  }

  @Override
  public ProfileApi getProfileRepo() {
    return profileRepo.get();
  }

  @Override
  public ConnectionApi getTokenRepo() {
    return tokenRepo.get();
  }
}
