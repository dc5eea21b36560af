/*
 * Checks where the app goes on start, depending on whether a session is stored. Without a login,
 * startApp must reach WelcomeActivity. After logIn, it must reach MainActivity, and the matches
 * list must fill with rows from the server.
 */
package com.quanotec.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.welcome.WelcomeActivity;

import org.junit.Test;

/** The app's start: the launcher routes by the stored session. */
public class AppStartTest extends ServerTest {

    @Test
    public void withoutASessionTheSplashOpensWelcome() throws Exception {
        // With no login done, the stored session is empty, so the splash sends the user to
        // Welcome.
        assertEquals(WelcomeActivity.class, startApp().getClass());
    }

    @Test
    public void aLoggedInFanWithAConfirmedPhoneReachesTheMatchList() throws Exception {
        logIn("anna@example.com", "anna-pass");

        Activity main = startApp();

        assertEquals(MainActivity.class, main.getClass());
        RecyclerView matches = main.findViewById(R.id.rvMatches);
        // Waits for both an adapter and at least one item, because the list is bound only after
        // the matches load.
        await(() -> matches.getAdapter() != null && matches.getAdapter().getItemCount() > 0);
        // The collected row texts are the failure message, so an empty list is shown when the
        // assertion fails.
        assertTrue(texts(matches).toString(), texts(matches).size() > 0);
    }
}
