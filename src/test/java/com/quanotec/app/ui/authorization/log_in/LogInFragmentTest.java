/*
 * Logs in through LogInFragment against a StandInServer and checks where each outcome leads. A
 * confirmed phone opens MainActivity, and an unconfirmed one opens the phone screen. A wrong
 * password keeps the log-in screen and shows the server's message.
 */
package com.quanotec.app.ui.authorization.log_in;

import static com.quanotec.app.ui.authorization.AuthScreens.awaitNext;
import static com.quanotec.app.ui.authorization.AuthScreens.awaitScreen;
import static com.quanotec.app.ui.authorization.AuthScreens.openLogIn;
import static com.quanotec.app.ui.authorization.AuthScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;
import com.quanotec.app.ui.authorization.forgot_password.enter_mobile_number.ForgotPasswordEnterMobileNumberFragment;
import com.quanotec.app.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log-in by email or by username. */
public class LogInFragmentTest extends ServerTest {

    @Test
    public void aFanWithAConfirmedPhoneLogsInByEmailAndReachesMain() throws Exception {
        LogInFragment logIn = awaitScreen(openLogIn(), LogInFragment.class);
        logIn.mEditEmail.setText("anna@example.com");
        logIn.mEditPassword.setText("anna-pass");
        tap(logIn, R.id.text_login);

        assertEquals(MainActivity.class, awaitNext().getClass());
        // After this log-in the token store holds user id 1, compared as a long.
        assertEquals(1L, component().getTokenStore().getUserId());
    }

    @Test
    public void aFanWithoutAConfirmedPhoneLogsInByUsernameAndIsAskedForThePhone() throws Exception {
        AuthActivity auth = openLogIn();
        LogInFragment logIn = awaitScreen(auth, LogInFragment.class);
        logIn.mEditUsername.setText("carla");
        logIn.mEditPassword.setText("carla-pass");
        tap(logIn, R.id.text_login);

        ForgotPasswordEnterMobileNumberFragment phone = awaitScreen(auth, ForgotPasswordEnterMobileNumberFragment.class);
        // The phone screen receives the typed password as its verificationToken, and the session
        // is already stored for user 3.
        assertEquals("carla-pass", phone.verificationToken);
        assertEquals(3L, component().getTokenStore().getUserId());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndKeepsTheLogInScreen() throws Exception {
        AuthActivity auth = openLogIn();
        LogInFragment logIn = awaitScreen(auth, LogInFragment.class);
        logIn.mEditEmail.setText("anna@example.com");
        logIn.mEditPassword.setText("wrong");
        tap(logIn, R.id.text_login);

        // Waits until the message shows among the window's visible texts. If it never shows, the
        // assertion that follows prints the texts that were found.
        await(() -> texts(auth.getWindow().getDecorView()).contains("Wrong email, username or password"));
        assertTrue(texts(auth.getWindow().getDecorView()).toString(), texts(auth.getWindow().getDecorView()).contains("Wrong email, username or password"));
        // No session is stored and no activity has been started, so the fan stays on the log-in
        // screen.
        assertFalse(component().getTokenStore().isLoggedIn());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
