/*
 * Each button is tested on a fresh WelcomeActivity. The test taps the button, expects the welcome
 * screen to finish, launches the activity it started and reads which auth fragment sits in the
 * container.
 */
package com.quanotec.app.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;
import com.quanotec.app.ui.authorization.log_in.LogInFragment;
import com.quanotec.app.ui.authorization.sign_up.SignUpFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Welcome: "Log in" opens the log-in screen, "Get started" the sign-up screen. */
public class WelcomeActivityTest extends ServerTest {

    @Test
    public void theTwoButtonsOpenLogInAndSignUp() throws Exception {
        assertEquals(LogInFragment.class, authScreenAfterTapping(R.id.text_login).getClass());
        assertEquals(SignUpFragment.class, authScreenAfterTapping(R.id.text_get_started).getClass());
    }

    private static Fragment authScreenAfterTapping(int button) throws Exception {
        WelcomeActivity welcome = launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        // performClick runs the click listener directly, without touch events.
        welcome.findViewById(button).performClick();
        assertTrue(welcome.isFinishing());
        // Launching the started intent is what creates the auth screen, so its fragment can be
        // read.
        AuthActivity auth = (AuthActivity) launchNext();
        return auth.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }
}
