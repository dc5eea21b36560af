/*
 * Drives the sign-in activity's phone screens against a StandInServer. One test resets a password.
 * It goes from log-in to the phone screen, survives an activity recreation, resends a code and
 * types it, saves a new password and logs in with it. The other logs in an account without a
 * phone, adds a number and confirms it. enterPhoneAndCode holds the steps the two tests share.
 */
package com.quanotec.app.ui.authorization.forgot_password;

import static com.quanotec.app.ui.authorization.AuthScreens.awaitNext;
import static com.quanotec.app.ui.authorization.AuthScreens.awaitScreen;
import static com.quanotec.app.ui.authorization.AuthScreens.openLogIn;
import static com.quanotec.app.ui.authorization.AuthScreens.pickCountry;
import static com.quanotec.app.ui.authorization.AuthScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;
import com.quanotec.app.ui.authorization.forgot_password.enter_mobile_number.ForgotPasswordEnterMobileNumberFragment;
import com.quanotec.app.ui.authorization.forgot_password.restore_password.RestorePasswordFragment;
import com.quanotec.app.ui.authorization.forgot_password.verify_number.ForgotPasswordVerifyNumberFragment;
import com.quanotec.app.ui.authorization.log_in.LogInFragment;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.YourTeamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The phone screens: a new password by a code sent to the phone, and a phone added after log-in. */
public class ForgotPasswordTest extends ServerTest {

    /** Enters the number after the picked country's dialing code, submits it, asks for the code again and types it. */
    private ForgotPasswordVerifyNumberFragment enterPhoneAndCode(AuthActivity auth, String number) throws Exception {
        ForgotPasswordEnterMobileNumberFragment phone = awaitScreen(auth, ForgotPasswordEnterMobileNumberFragment.class);
        // Picking the country from the list sets the dialing code shown before the number, checked
        // here as "+46".
        pickCountry(phone, "Sweden");
        assertEquals("+46", phone.mTextCountryCode.getText().toString());
        phone.mEditPhone.setText(number);
        tap(phone, R.id.text_submit);

        ForgotPasswordVerifyNumberFragment code = awaitScreen(auth, ForgotPasswordVerifyNumberFragment.class);
        // Keeps the code sent on submit, so the wait below can tell when the resend has produced a
        // different one.
        String sent = server.lastCode();
        tap(code, R.id.text_resend);
        // Also waits for the progress dialog to close, so the code typed is the server's latest,
        // the one sent by the resend.
        await(() -> !sent.equals(server.lastCode()) && !code.progressDialog.isShowing());
        code.mPinView.setText(server.lastCode());
        tap(code, R.id.text_submit);
        return code;
    }

    @Test
    public void aFanSetsANewPasswordWithTheCodeSentToThePhoneAndLogsInWithIt() throws Exception {
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class,
                AuthActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        // The forgot-password link on the log-in screen leads to the phone screen.
        tap(awaitScreen(controller.get(), LogInFragment.class), R.id.text_forgot_password);
        awaitScreen(controller.get(), ForgotPasswordEnterMobileNumberFragment.class);
        // Recreated by the system, as on a rotation: the phone screen stays, still asking for a reset code.
        AuthActivity auth = controller.recreate().get();
        // The recreated activity is the one driven from here on, since the old instance no longer
        // shows the screens.
        enterPhoneAndCode(auth, "700000001");

        // Once the code is accepted, the restore screen asks for the new password twice, and
        // saving it returns to the log-in screen.
        RestorePasswordFragment restore = awaitScreen(auth, RestorePasswordFragment.class);
        restore.mEditTextNewPassword.setText("anna-new");
        restore.mEditTextConfirmPassword.setText("anna-new");
        tap(restore, R.id.text_save);

        LogInFragment logIn = awaitScreen(auth, LogInFragment.class);
        logIn.mEditEmail.setText("anna@example.com");
        logIn.mEditPassword.setText("anna-new");
        // Logging in with the new password must open MainActivity.
        tap(logIn, R.id.text_login);
        assertEquals(MainActivity.class, awaitNext().getClass());
    }

    @Test
    public void aFanWithoutAPhoneAddsOneAfterLogInAndConfirmsIt() throws Exception {
        AuthActivity auth = openLogIn();
        LogInFragment logIn = awaitScreen(auth, LogInFragment.class);
        logIn.mEditEmail.setText("dario@example.com");
        logIn.mEditPassword.setText("dario-pass");
        tap(logIn, R.id.text_login);
        // This log-in leads straight to the phone screen, so enterPhoneAndCode starts there
        // without a tap.
        enterPhoneAndCode(auth, "709999999");

        // After the code is confirmed, the app goes on to YourTeamActivity, and the stored account
        // reports its phone as confirmed.
        assertEquals(YourTeamActivity.class, awaitNext().getClass());
        assertTrue(component().getTokenStore().getUserAccount().isPhoneNumberConfirmed());
    }
}
