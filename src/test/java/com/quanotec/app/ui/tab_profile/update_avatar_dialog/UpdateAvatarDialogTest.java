package com.quanotec.app.ui.tab_profile.update_avatar_dialog;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.cropAndReturn;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.openTab;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.network.api.SessionStore;
import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The update-avatar prompt a fan without an avatar gets once, after a first challenge. */
public class UpdateAvatarDialogTest extends ServerTest {

    @Test
    public void aPhotoFromTheCameraIsUploadedAndThePromptCloses() throws Exception {
        logIn("ben@example.com", "ben-pass");
        SessionStore session = component().getTokenStore();
        session.setHavePreviousChallenges(false);
        FragmentActivity main = openTab(R.id.matches);
        FragmentManager fragments = main.getSupportFragmentManager();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        new UpdateAvatarDialogFragment().showDialog(fragments);
        await(() -> fragments.findFragmentByTag("UpdateAvatarDialogFragment") != null);
        UpdateAvatarDialogFragment prompt = (UpdateAvatarDialogFragment) fragments.findFragmentByTag("UpdateAvatarDialogFragment");
        assertTrue(session.isLoggedIn());
        tap(prompt.getDialog().findViewById(R.id.image_pencil));
        await(() -> fragments.findFragmentByTag("EditProfileFragment") != null);
        tap(((CameraOrGalleryBottomSheetDialogFragment) fragments.findFragmentByTag("EditProfileFragment"))
                .getDialog().findViewById(R.id.text_take_a_photo));
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePicture(main.getContentResolver().openOutputStream(output));
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropAndReturn(main);

        await(() -> fragments.findFragmentByTag("UpdateAvatarDialogFragment") == null);
        assertNull(fragments.findFragmentByTag("UpdateAvatarDialogFragment"));
        assertTrue(session.getUserAccount().getImageOriginal().contains("/images/2-"));
    }
}
