/*
 * Builds on FanZoneTest's match setup. The fan joins a match through the user repo, opens it, and
 * has the session's previous-challenges flag cleared so that accepting the challenge counts as the
 * first. Once the update-avatar prompt shows, the test picks the camera, writes a picture to the
 * output URI the camera intent asked for, returns RESULT_OK and lets cropAndReturn finish the
 * crop. The prompt must then close and the stored account must carry the uploaded image.
 */
package com.quanotec.app.ui.tab_profile.update_avatar_dialog;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.cropAndReturn;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentManager;

import app.network.api.SessionStore;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.tab_matches.accept_challenges.AcceptChallengeBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.FanZoneTest;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The update-avatar prompt a fan without an avatar gets once, after taking up a first challenge. */
public class UpdateAvatarDialogTest extends FanZoneTest {

    @Test
    public void aPhotoFromTheCameraIsUploadedAndThePromptCloses() throws Exception {
        logIn("anna@example.com", "anna-pass");
        // test() subscribes at once; the wait for completion makes sure the server has the fan in
        // the match before it is opened.
        TestObserver<Void> pick = component().getUserRepo().createMatchForUser(102, 111).test();
        await(() -> pick.completions() > 0);
        openMatch("anna@example.com", "anna-pass", 102);
        SessionStore session = component().getTokenStore();
        // Cleared before the accept tap, so the assertion after it shows that accepting set the
        // flag.
        session.setHavePreviousChallenges(false);
        FragmentManager fragments = main.getSupportFragmentManager();
        // Tapping accept on the challenge sheet is what brings up the avatar prompt.
        click(shown(fragments, AcceptChallengeBottomSheet.class).getDialog().findViewById(R.id.btn_accept));

        UpdateAvatarDialogFragment prompt = shown(fragments, UpdateAvatarDialogFragment.class);
        assertTrue(session.hasPreviousChallenges());
        // The permissions are granted first, so no permission request stands between the tap and
        // the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(prompt.getDialog().findViewById(R.id.image_pencil));
        // The source chooser is found by the tag it is shown with.
        CameraOrGalleryBottomSheetDialogFragment sources = shown(fragments, "EditProfileFragment");
        click(sources.getDialog().findViewById(R.id.text_take_a_photo));
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written where the camera intent asked, as a camera app would, before the
        // result is returned.
        writePicture(main.getContentResolver().openOutputStream(output));
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropAndReturn(main);

        // The prompt is dismissed only after the upload, so its tag is awaited rather than checked
        // at once.
        await(() -> fragments.findFragmentByTag("UpdateAvatarDialogFragment") == null);
        assertNull(fragments.findFragmentByTag("UpdateAvatarDialogFragment"));
        // The stored account's original-image URL now holds the server's uploaded-image path.
        assertTrue(session.getUserAccount().getImageOriginal().contains("/images/1-"));
    }
}
