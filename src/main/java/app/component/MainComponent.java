/*
 * Builds the app's object graph once, in the constructor, and hands out its services through the
 * AppComponent getters. initialize creates each provider in dependency order, passing earlier
 * providers into the factories of later ones. The session store, Gson, the AuthApi client and the
 * shared Retrofit therefore exist before the repositories that need them. Apart from the context,
 * which is held as a fixed instance, each provider that other bindings or getters use is wrapped
 * by DoubleCheck. Its first get() builds the object, and every later get() returns that same one.
 */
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

import com.google.gson.Gson;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Each binding pairs a raw factory field with a DoubleCheck-wrapped field, and the
 * getters use only the wrapped field.
 */
public final class MainComponent implements AppComponent  {
  public Provider<Context> context;

  /**
   * Unwrapped UserSessionStoreFactory. Nothing here reads it again: tokenStore, its memoized
   * wrapper, is what later bindings receive and getTokenStore returns.
   */
  public Provider<UserSessionStore> headerInterceptor;

  public Provider<SessionStore> tokenStore;

  public Provider<Gson> gson;

  public Provider<AuthApi> apiService;

  public Provider<Retrofit> retrofit;

  public Provider<MatchApi> authService;

  public Provider<MatchRepository> refreshInterceptor;

  public Provider<GameApi> userRepo;

  public Provider<UserApi> trackRetrofit;

  public Provider<PlayerRepositoryImpl> sessionInterceptor;

  public Provider<ProfileApi> profileRepo;

  public Provider<CustomerEventsApi> trackService;

  public Provider<AccountRepository> trackInterceptor;

  public Provider<MatchActionApi> credentialsRepo;

  public Provider<FanGameApi> analyticsService;

  public Provider<DefaultRepository> analyticsInterceptor;

  public Provider<ClubApi> authRepo;

  public Provider<SocketManagerImpl> contextProvider;

  public Provider<ConnectionApi> tokenRepo;

  public MainComponent(Constants constants, Context context) {

    initialize(constants, context);
  }

  private void initialize(final Constants constants, final Context contextParam) {

    // A null context stops construction here with a NullPointerException, before any provider
    // field is assigned.
    Objects.requireNonNull(contextParam, "instance cannot be null");
    // The context is held in an InstanceFactory rather than a DoubleCheck, unlike every other binding here.
    Provider<Context> contextInstance = InstanceFactory.create(contextParam);
    this.context = contextInstance;

    Provider sessionStoreFactory = new UserSessionStoreFactory(contextInstance);
    this.headerInterceptor = sessionStoreFactory;
    // tokenStore is the session store handed to every later binding that needs one, and because
    // DoubleCheck memoizes, all of them receive the same instance.
    this.tokenStore = DoubleCheck.provider(sessionStoreFactory);

    Provider gsonFactory = new GsonProvider(constants);
    // Reassigning the local to its wrapper makes ApiModule, RetrofitProvider and TrackingModule
    // share one Gson, and keeps the unwrapped factory out of every field.
    gsonFactory = DoubleCheck.provider(gsonFactory);
    this.gson = gsonFactory;

    Provider apiServiceFactory = new ApiModule(constants, gsonFactory);
    apiServiceFactory = DoubleCheck.provider(apiServiceFactory);
    this.apiService = apiServiceFactory;

    // This reads the fields tokenStore and gson, not locals, so it must stay after the lines that
    // assign them; moving it earlier would pass null providers. The same holds for the later reads
    // of apiService, context, retrofit and userRepo.
    Provider retrofitFactory = new RetrofitProvider(constants, tokenStore, apiServiceFactory, gson);
    retrofitFactory = DoubleCheck.provider(retrofitFactory);
    this.retrofit = retrofitFactory;

    Provider authServiceFactory = new AuthServiceProvider(constants, retrofitFactory);
    authServiceFactory = DoubleCheck.provider(authServiceFactory);
    this.authService = authServiceFactory;

    Provider matchRepositoryFactory = new MatchRepositoryFactory(apiService, authServiceFactory, tokenStore, context);
    this.refreshInterceptor = matchRepositoryFactory;
    this.userRepo = DoubleCheck.provider(matchRepositoryFactory);

    Provider userApiFactory = new CountryServiceProvider(constants, retrofit);
    userApiFactory = DoubleCheck.provider(userApiFactory);
    this.trackRetrofit = userApiFactory;

    // Receives the memoized userRepo provider rather than the raw MatchRepositoryFactory, so any
    // GameApi obtained through it is the instance getUserRepo returns.
    Provider playerRepositoryFactory = new PlayerRepositoryFactory(userApiFactory, tokenStore, userRepo);
    this.sessionInterceptor = playerRepositoryFactory;
    this.profileRepo = DoubleCheck.provider(playerRepositoryFactory);

    Provider trackServiceFactory = new TrackingModule(constants, tokenStore, gson);
    trackServiceFactory = DoubleCheck.provider(trackServiceFactory);
    this.trackService = trackServiceFactory;

    Provider accountRepositoryFactory = new AccountRepositoryFactory(trackServiceFactory, tokenStore);
    this.trackInterceptor = accountRepositoryFactory;
    this.credentialsRepo = DoubleCheck.provider(accountRepositoryFactory);

    // Like CountryServiceProvider above, this receives the shared retrofit provider, so UserApi
    // and FanGameApi come from one memoized Retrofit.
    Provider fanGameFactory = new ApiServiceModule(constants, retrofit);
    fanGameFactory = DoubleCheck.provider(fanGameFactory);
    this.analyticsService = fanGameFactory;

    Provider defaultRepositoryFactory = new DefaultRepositoryFactory(fanGameFactory, tokenStore);
    this.analyticsInterceptor = defaultRepositoryFactory;
    this.authRepo = DoubleCheck.provider(defaultRepositoryFactory);

    Provider socketManagerFactory = new SocketManagerFactory(tokenStore);
    this.contextProvider = socketManagerFactory;
    this.tokenRepo = DoubleCheck.provider(socketManagerFactory);
  }

  /**
   * Each getter calls get() on a DoubleCheck provider, so the object is built on first use and
   * repeated calls return that same object.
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
