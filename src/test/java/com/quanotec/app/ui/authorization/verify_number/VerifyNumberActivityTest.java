/*
 * Checks the phone confirmation that follows sign-up. A logged-in user opens VerifyNumberActivity
 * in sign-up mode and asks for a new code. The test types the code the server last issued and
 * submits it, then expects MainActivity to open and the stored account to show a confirmed phone.
 */
package com.quanotec.app.ui.authorization.verify_number;

import static com.quanotec.app.ui.authorization.AuthScreens.awaitNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Confirming the phone after sign-up, with a code sent again on request. */
public class VerifyNumberActivityTest extends ServerTest {

    @Test
    public void theResentCodeConfirmsThePhoneAndOpensMain() throws Exception {
        logIn("carla@example.com", "carla-pass");
        // With from_edit_screen false and is_sign_up true, the screen runs the sign-up flow, which
        // the test expects to end on MainActivity.
        VerifyNumberActivity verify = launch(new Intent(RuntimeEnvironment.getApplication(), VerifyNumberActivity.class)
                .putExtra("from_edit_screen", false).putExtra("is_sign_up", true));

        verify.findViewById(R.id.text_resend).performClick();
        // Waits both for an issued code and for the progress dialog to close, so the code is typed
        // only after the resend request has finished.
        await(() -> server.lastCode() != null && !verify.progressDialog.isShowing());
        verify.mVerifyCode.setText(server.lastCode());
        verify.findViewById(R.id.text_submit).performClick();

        assertEquals(MainActivity.class, awaitNext().getClass());
        assertTrue(component().getTokenStore().getUserAccount().isPhoneNumberConfirmed());
    }
}
