/*
 * Points a MainComponent at an OkHttp MockWebServer and checks its HTTP layer through the profile
 * and user repositories. Each test queues responses in the order the client will ask for them,
 * then reads the recorded requests back in that order. setUp saves an account with an access token
 * and a refresh token, so the first authorized call already carries a Bearer header.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.account.model.UserAccount;
import app.component.MainComponent;
import app.di.providers.Constants;
import app.network.api.SessionStore;

import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clients MainComponent builds: the Bearer header, the token refresh on a 401, and the server's error text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLayerTest {

    private final MockWebServer server = new MockWebServer();
    private MainComponent component;
    private SessionStore session;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The address is set as a system property before MainComponent is built, since the
        // component is given no other way to find the server.
        System.setProperty(Constants.SERVER_PROPERTY, server.url("/").toString());
        component = new MainComponent(new Constants(), RuntimeEnvironment.getApplication());
        session = component.getTokenStore();
        UserAccount account = new UserAccount();
        account.setAccessToken("old-access");
        account.setRefreshToken("the-refresh");
        // With this session saved, the first request of each test sends "Bearer old-access".
        session.saveUser(account);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(Constants.SERVER_PROPERTY);
        server.shutdown();
    }

    private static <T> TestObserver<T> awaitOnMainThread(TestObserver<T> observer) throws InterruptedException {
        // Stops at the first value, error or completion, or after 500 rounds of up to 10 ms each.
        // Every round idles the main looper, where the results are delivered.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0 && observer.completions() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            observer.await(10, TimeUnit.MILLISECONDS);
        }
        return observer;
    }

    @Test
    public void aRejectedTokenIsRefreshedOnceAndTheRequestRetriedWithTheNewOne() throws Exception {
        // Three responses in order: a 401 for the first profile call, the refresh reply with new
        // tokens, and then the profile itself.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"accessToken\":\"new-access\",\"refreshToken\":\"new-refresh\"}"));
        server.enqueue(new MockResponse().setBody("{\"userId\":5,\"username\":\"fan\"}"));

        TestObserver<UserAccount> user = awaitOnMainThread(component.getProfileRepo().getCurrentUser().test());

        user.assertNoErrors();
        assertEquals(5, user.values().get(0).getUserId());
        assertEquals("Bearer old-access", server.takeRequest().getHeader("Authorization"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/auth/token/refresh", refresh.getPath());
        // The refresh body pairs the rejected access token with the stored refresh token, as the
        // expiredAccessToken and refreshToken fields.
        assertEquals("{\"expiredAccessToken\":\"old-access\",\"refreshToken\":\"the-refresh\"}", refresh.getBody().readUtf8());
        assertEquals("Bearer new-access", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void aFailedRefreshEndsTheCallWithTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"Session expired\"}"));
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"Unknown refresh token\"}"));

        TestObserver<UserAccount> user = awaitOnMainThread(component.getProfileRepo().getCurrentUser().test());

        // Both calls get a 401, and the subscriber sees the first response's message, not the
        // refresh's. Only two requests are made, so the profile call is not retried.
        user.assertErrorMessage("Session expired");
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void anHttpErrorReachesTheSubscriberAsTheMessageOfItsBody() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"Wrong password\"}"));

        TestObserver<Void> login = awaitOnMainThread(component.getUserRepo().loginWithEmail("fan@example.com", "secret").test());

        // The message field of a 400 body becomes the error's message, and the request went to a
        // path ending in auth/v2/login/email.
        login.assertErrorMessage("Wrong password");
        assertTrue(server.takeRequest().getPath().endsWith("auth/v2/login/email"));
    }
}
