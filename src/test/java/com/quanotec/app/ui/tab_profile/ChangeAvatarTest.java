/*
 * Runs the avatar change from ben's profile tab end to end. It taps the change-avatar image,
 * chooses the gallery in the bottom sheet and answers the chooser with a PNG, and
 * ProfileScreens.cropAndReturn then crops it and hands the result back. The test ends when the
 * token store's account holds an uploaded image URL.
 */
package com.quanotec.app.ui.tab_profile;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.cropAndReturn;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.openTab;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.shown;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Changing the avatar from the profile tab: the gallery, the crop, the upload. */
public class ChangeAvatarTest extends ServerTest {

    @Test
    public void aPictureFromTheGalleryIsCroppedAndUploaded() throws Exception {
        logIn("ben@example.com", "ben-pass");
        FragmentActivity main = openTab(R.id.profile);
        UserProfileFragment profile = shown(main, UserProfileFragment.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        tap(profile.getView().findViewById(R.id.image_change_avatar));
        await(() -> main.getSupportFragmentManager().findFragmentByTag("EditProfileFragment") != null);
        // The sheet sits under the tag EditProfileFragment rather than its own class name, so the
        // shown helper, which looks up by simple class name, cannot find it.
        CameraOrGalleryBottomSheetDialogFragment sheet = (CameraOrGalleryBottomSheetDialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("EditProfileFragment");
        tap(sheet.getDialog().findViewById(R.id.text_pick_from_gallery));
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        // The gallery is reached through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        File picked = new File(main.getCacheDir(), "picked.png");
        // writePicture closes the stream itself.
        writePicture(new FileOutputStream(picked));
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The crop has to succeed: cropAndReturn asserts RESULT_OK before passing the result on.
        cropAndReturn(main);

        // String.valueOf keeps the wait from throwing while the URL is still null.
        await(() -> String.valueOf(component().getTokenStore().getUserAccount().getImageOriginal()).contains("/images/"));
        // Only the path prefix is pinned.
        assertTrue(component().getTokenStore().getUserAccount().getImageOriginal().contains("/images/2-"));
    }
}
