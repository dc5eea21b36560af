/*
 * Exposes six shared services as getters. MainComponent implements it with memoized providers, and
 * TokenComponent reads the credentials and session store getters through adapter providers.
 */
package app.component;

import app.network.api.ClubApi;
import app.network.api.ConnectionApi;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;

public interface AppComponent {
    ClubApi getAuthRepo();

    SessionStore getTokenStore();

    MatchActionApi getCredentialsRepo();

    GameApi getUserRepo();

    ProfileApi getProfileRepo();

    ConnectionApi getTokenRepo();
}
