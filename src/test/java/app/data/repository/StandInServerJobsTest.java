/*
 * Builds a MainComponent against a StandInServer and runs its repositories end to end. Log-in
 * fills the token store, and the next profile call returns that user and token. The match hub
 * streams a connection event, then the points of a selected player. setUp and tearDown give each
 * test its own server and server property.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.account.model.UserAccount;
import app.component.MainComponent;
import app.di.providers.Constants;
import app.match.events.GameEvent;
import app.match.events.impl.ConnectionSuccessEvent;
import app.match.events.impl.FavPlayerPointsEvent;
import app.network.api.ConnectionApi;

import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The repositories MainComponent builds, against the stand-in server: log-in and the live match hub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerJobsTest {

    private StandInServer server;
    private MainComponent component;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port. Its URL reaches MainComponent only through the
        // system property, so the property is set before the component is built.
        server = new StandInServer().start(0);
        System.setProperty(Constants.SERVER_PROPERTY, server.url());
        component = new MainComponent(new Constants(), RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps a later test from building a component aimed at this closed
        // server.
        System.clearProperty(Constants.SERVER_PROPERTY);
        server.close();
    }

    /** Runs the main looper, where the repositories deliver, until the condition holds or 10 s have passed. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A thousand rounds of 10 ms make the 10 s limit. Running out of time does not fail here,
        // so the assertions after each wait report it.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void logIn(String email, String password) throws InterruptedException {
        TestObserver<Void> login = component.getUserRepo().loginWithEmail(email, password).test();
        // Waiting on completion or error makes a refused log-in fail at assertComplete rather than
        // run out the full wait.
        await(() -> login.completions() + login.errorCount() > 0);
        login.assertComplete();
    }

    @Test
    public void logInStoresTheSessionThatTheNextAuthorizedCallSends() throws Exception {
        logIn("anna@example.com", "anna-pass");
        // After this account's log-in the stored user id must be 1.
        assertEquals(1, component.getTokenStore().getUserId());

        TestObserver<UserAccount> current = component.getProfileRepo().getCurrentUser().test();
        await(() -> current.valueCount() + current.errorCount() > 0);

        current.assertNoErrors();
        assertEquals(1, current.values().get(0).getUserId());
        // The access token that comes back with the current user must equal the one log-in stored,
        // which ties the profile call to the saved session.
        assertEquals(component.getTokenStore().getAccessToken(), current.values().get(0).getAccessToken());
    }

    @Test
    public void selectingAPlayerOfAnOngoingMatchStreamsThePlayersPoints() throws Exception {
        logIn("anna@example.com", "anna-pass");
        ConnectionApi hub = component.getTokenRepo();
        // The stream is opened before connect, so the ConnectionSuccessEvent is the first value.
        // The same 101 and 115 go to both calls.
        TestObserver<GameEvent> events = hub.streamEvents(101, 115).test();
        await(() -> events.valueCount() + events.errorCount() > 0);
        events.assertNoErrors();
        assertTrue(events.values().get(0) instanceof ConnectionSuccessEvent);

        TestObserver<Void> select = hub.connect(101, 115).test();
        assertTrue(select.await(10, TimeUnit.SECONDS));
        select.assertComplete();
        // The second event must carry a points map whose type is "goal" and whose value is the
        // double 6.0.
        await(() -> events.valueCount() > 1);

        FavPlayerPointsEvent points = (FavPlayerPointsEvent) events.values().get(1);
        assertEquals("goal", points.points.get("type"));
        assertEquals(6.0, points.points.get("value"));
        // Waits up to 10 s for the hub to disconnect before tearDown closes the server.
        hub.disconnect().blockingAwait(10, TimeUnit.SECONDS);
    }
}
