/*
 * Logs anna in and opens settings by tapping the profile tab and then the settings icon, idling
 * the main looper after each tap. It then taps log-out. The test checks that AuthActivity starts
 * with LogInFragment, that MainActivity is finishing, that the token store reports logged out, and
 * that the server recorded a DELETE for this device's Firebase token.
 */
package com.quanotec.app.ui.tab_profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.testing.ServerTest;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;
import com.quanotec.app.ui.authorization.AuthScreens;
import com.quanotec.app.ui.authorization.log_in.LogInFragment;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_profile.UserProfileFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log-out from the settings: the device leaves the tracking service, the session is cleared, log-in shows. */
public class LogOutTest extends ServerTest {

    @Test
    public void loggingOutDeletesTheDeviceClearsTheSessionAndShowsLogIn() throws Exception {
        logIn("anna@example.com", "anna-pass");
        MainActivity main = launch(MainActivity.newIntent(RuntimeEnvironment.getApplication()));
        main.findViewById(R.id.profile).performClick();
        // Idling runs the pending fragment transaction, so the frame container holds the profile
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        UserProfileFragment profile = (UserProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        profile.getView().findViewById(R.id.image_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);

        // No idle follows this tap; AuthScreens.awaitNext does the waiting for the next activity.
        settings.getView().findViewById(R.id.text_log_out).performClick();

        AuthActivity auth = (AuthActivity) AuthScreens.awaitNext();
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer) instanceof LogInFragment);
        assertTrue(main.isFinishing());
        assertFalse(component().getTokenStore().isLoggedIn());
        // The device id is the Firebase instance token, read here the same way the app would read
        // it.
        String device = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();
        // The trailing space ends the token inside the tracked line, so a longer token with this
        // prefix cannot match; the tracked list becomes the failure message.
        assertTrue(server.tracked().toString(), server.tracked().contains("DELETE /api/v1/customers/1/devices/" + device + " "));
    }
}
