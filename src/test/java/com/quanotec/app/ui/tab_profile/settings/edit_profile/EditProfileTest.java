/*
 * Edits a profile from settings against the server and checks what the server kept.
 * openEditProfile logs in, opens settings and taps the edit row. The first test changes every
 * field and the avatar, and expects two toasts and a VerifyNumberActivity for the new phone. It
 * then logs in with the new email and password to show that the server stored them. The second
 * test keeps the phone and expects a single toast and no verification. The third sends an empty
 * name and expects the server's error text on screen, with the account unchanged.
 */
package com.quanotec.app.ui.tab_profile.settings.edit_profile;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.cropAndReturn;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.openSettings;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.shown;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.account.model.UserAccount;
import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.verify_number.VerifyNumberActivity;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.tab_profile.settings.SettingsFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile from the settings: name, email, phone, password and avatar, saved at the server or refused by it. */
public class EditProfileTest extends ServerTest {

    /** The edit profile screen the fan opens from the settings. */
    private static EditProfileFragment openEditProfile(String email, String password) throws Exception {
        logIn(email, password);
        SettingsFragment settings = openSettings();
        tap(settings.getView().findViewById(R.id.text_edit_profile));
        // Waits for the fragment under its class-name tag once it has been added.
        return shown(settings.getActivity(), EditProfileFragment.class);
    }

    @Test
    public void theEditedProfileIsSavedAndANewPhoneIsVerified() throws Exception {
        EditProfileFragment edit = openEditProfile("anna@example.com", "anna-pass");
        FragmentActivity main = edit.getActivity();
        // The email field starts out filled from the logged-in account.
        assertEquals("anna@example.com", edit.mEditEmail.getText().toString());

        // The space comes back as an underscore in the saved username, as checked below.
        edit.mEditUserName.setText("anna of harbour");
        edit.mEditEmail.setText("anna@harbour.example");
        // A phone that differs from anna's leads to the verification screen afterwards.
        edit.mEditPhone.setText("+46700000009");
        edit.mEditPassword.setText("new-pass");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(edit.mImageAvatar);
        // The source sheet is found under the tag EditProfileFragment, the same lookup that
        // ChangeAvatarTest uses.
        tap(((CameraOrGalleryBottomSheetDialogFragment) main.getSupportFragmentManager().findFragmentByTag("EditProfileFragment"))
                .getDialog().findViewById(R.id.text_pick_from_gallery));
        File picked = new File(main.getCacheDir(), "picked.png");
        writePicture(new FileOutputStream(picked));
        // The gallery's result is answered with the file URI, and cropAndReturn then runs the
        // crop.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        cropAndReturn(main);
        tap(edit.getView().findViewById(R.id.text_save));

        await(() -> ShadowToast.showedToast("Your profile was updated"));
        Intent verify = shadowOf(main).getNextStartedActivity();
        // Other activities may start first; the loop skips to the first VerifyNumberActivity and
        // ends at null if there is none, so the next line throws.
        while (verify != null && !verify.getComponent().getClassName().equals(VerifyNumberActivity.class.getName())) {
            verify = shadowOf(main).getNextStartedActivity();
        }
        assertTrue(verify.getBooleanExtra("from_edit_screen", false));
        assertTrue(ShadowToast.showedToast("Your avatar was updated"));
        // The profile toast is the latest, so it came after the avatar toast.
        assertEquals("Your profile was updated", ShadowToast.getTextOfLatestToast());
        UserAccount account = component().getTokenStore().getUserAccount();
        assertEquals("anna_of_harbour", account.getUsernameOrEmpty());
        assertTrue(account.getImageOriginal().contains("/images/1-"));
        // Logging in with the new email and password shows that both were saved; the phone is read
        // from that fresh account.
        logIn("anna@harbour.example", "new-pass");
        assertEquals("+46700000009", component().getTokenStore().getUserAccount().getPhoneNumberOrEmpty());
    }

    @Test
    public void anEditThatKeepsThePhoneNeedsNoVerification() throws Exception {
        EditProfileFragment edit = openEditProfile("ben@example.com", "ben-pass");
        FragmentActivity main = edit.getActivity();

        edit.mEditUserName.setText("ben the fan");
        tap(edit.getView().findViewById(R.id.text_save));

        await(() -> ShadowToast.showedToast("Your profile was updated"));
        // With the avatar unchanged, exactly one toast appears.
        assertEquals(1, ShadowToast.shownToastCount());
        // Drains every recorded intent and checks that none is the verification screen.
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null; started = shadowOf(main).getNextStartedActivity()) {
            assertNotEquals(VerifyNumberActivity.class.getName(), started.getComponent().getClassName());
        }
        // Spaces become underscores, as in the first test.
        assertEquals("ben_the_fan", component().getTokenStore().getUserAccount().getUsernameOrEmpty());
    }

    @Test
    public void anEmptyNameIsRefusedWithTheServersMessageAndTheOldNameKept() throws Exception {
        EditProfileFragment edit = openEditProfile("ben@example.com", "ben-pass");
        FragmentActivity main = edit.getActivity();

        // The empty name is sent as it is; the refusal text comes from the server.
        edit.mEditUserName.setText("");
        tap(edit.getView().findViewById(R.id.text_save));

        // The error is looked for among all texts in the window, not only in the fragment's view.
        await(() -> texts(main.getWindow().getDecorView()).contains("Enter your name"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("Enter your name"));
        assertFalse(ShadowToast.showedToast("Your profile was updated"));
        // The stored account keeps ben's original name.
        assertEquals("ben", component().getTokenStore().getUserAccount().getUsernameOrEmpty());
    }
}
