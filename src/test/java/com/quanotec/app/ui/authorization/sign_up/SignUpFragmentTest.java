/*
 * Drives the sign-up screen inside AuthActivity under Robolectric against the server that
 * ServerTest provides. It checks the country-code picker, the hand-off of a filled-in form to
 * VerifyNumberActivity, and the avatar path through the camera-or-gallery sheet and CropActivity.
 * openSignUp opens the screen and waits for the preselected code. signUp fills the form, taps the
 * start button and returns the next started activity through AuthScreens.awaitNext. Both helpers
 * are static and package-visible, so other tests in the package can reuse them. Each test checks
 * the screen's state and the account held by the component's token store.
 */
package com.quanotec.app.ui.authorization.sign_up;

import static com.quanotec.app.ui.authorization.AuthScreens.awaitNext;
import static com.quanotec.app.ui.authorization.AuthScreens.pickCountry;
import static com.quanotec.app.ui.authorization.AuthScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.account.model.UserAccount;
import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;
import com.quanotec.app.ui.authorization.verify_number.VerifyNumberActivity;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.crop.CropActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sign-up: the form, the country-code picker and the avatar, then on to the phone's confirmation. */
public class SignUpFragmentTest extends ServerTest {

    /**
     * The activity is launched with the true flag. The fragment found in flFragmentContainer is
     * then cast to SignUpFragment, so the cast fails with ClassCastException if that flag shows
     * any other screen first.
     */
    static SignUpFragment openSignUp() throws Exception {
        AuthActivity auth = launch(AuthActivity.createIntent(RuntimeEnvironment.getApplication(), true));
        SignUpFragment signUp = (SignUpFragment) auth.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        // The dialing code of the device's country (en-US here) is preselected from the server's list.
        await(() -> signUp.mCode.getText().length() > 0);
        // Without the wait above, the code view can still be empty when this runs, because the
        // code comes from the server's list.
        assertEquals("+1", signUp.mCode.getText().toString());
        return signUp;
    }

    /**
     * Fills all five text fields with valid values, with the password and its confirmation equal,
     * and ticks the terms box, so only the phone varies between callers. The return value is
     * whatever activity awaitNext reports as started after the tap.
     */
    static Activity signUp(SignUpFragment signUp, String phone) throws Exception {
        signUp.mEditUsername.setText("erik");
        signUp.mEditEmail.setText("erik@example.com");
        signUp.mEditPassword.setText("erik-pass");
        signUp.mEditConfirm.setText("erik-pass");
        signUp.mEditPhone.setText(phone);
        signUp.mCheckAgreeTerms.setChecked(true);
        tap(signUp, R.id.text_get_started);
        return awaitNext();
    }

    @Test
    public void aNewFanPicksTheDialingCodeSignsUpAndIsAskedForThePhoneCode() throws Exception {
        SignUpFragment signUp = openSignUp();

        // The picked country must replace the preselected "+1" before the form is sent, because
        // the stored number is built from the code shown at submit time.
        pickCountry(signUp, "Sweden");
        assertEquals("+46", signUp.mCode.getText().toString());

        // The phone is typed with a dash. The stored "+46701234567" shows the dash is dropped and
        // the picked code put in front: "+46" followed by "701234567".
        Activity next = signUp(signUp, "70-1234567");

        assertEquals(VerifyNumberActivity.class, next.getClass());
        // The extra is read with a default of false, so this passes only if the next screen was
        // started with is_sign_up set to true.
        assertTrue(next.getIntent().getBooleanExtra("is_sign_up", false));
        UserAccount account = component().getTokenStore().getUserAccount();
        assertEquals("erik@example.com", account.getEmailOrEmpty());
        assertEquals("+46701234567", account.getPhoneNumberOrEmpty());
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsCroppedAndSentWithTheSignUp() throws Exception {
        SignUpFragment signUp = openSignUp();
        AuthActivity auth = (AuthActivity) signUp.getActivity();
        // Read access to external storage is granted before the tap, so the gallery choice is not
        // held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = new File(auth.getCacheDir(), "picked.png");
        // A 600×400 RGB PNG in the cache directory serves as the picked photo. Its non-square
        // shape is what makes the 200×200 result below a real crop.
        ImageIO.write(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "png", picked);

        signUp.mImageAvatar.performClick();
        // The sheet is looked up by a tag equal to its class's simple name, and it is read only
        // after the wait sees it added.
        await(() -> auth.getSupportFragmentManager().findFragmentByTag(CameraOrGalleryBottomSheetDialogFragment.class.getSimpleName()) != null);
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) auth.getSupportFragmentManager()
                .findFragmentByTag(CameraOrGalleryBottomSheetDialogFragment.class.getSimpleName());
        sheet.getDialog().findViewById(R.id.text_pick_from_gallery).performClick();
        // No gallery runs here. The intent the tap started is taken from Robolectric's queue and
        // answered with RESULT_OK and the file's URI, as a gallery would answer.
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(auth).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The crop screen cuts a square out of the picked image and hands it back as a JPEG 200 pixels wide.
        Intent cropIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The crop screen is started with the picked file's URI as its data, so the result handler
        // passes the gallery's answer straight on.
        assertEquals(Uri.fromFile(picked), cropIntent.getData());
        CropActivity crop = launch(cropIntent);
        // The crop action is clicked only after the cropper has loaded the image, so there is
        // something to cut.
        await(() -> crop.mInstaCropperView.imageDrawable != null);
        shadowOf(crop).clickMenuItem(R.id.crop_action);
        await(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Uri cropped = shadowOf(crop).getResultIntent().getData();
        BufferedImage avatar = ImageIO.read(new File(cropped.getPath()));
        assertEquals(List.of(200, 200), List.of(avatar.getWidth(), avatar.getHeight()));

        // The crop result is delivered to AuthActivity by hand, keyed by the intent that started
        // the crop. Afterwards the presenter must hold the cropped file's URI, which goes out with
        // the sign-up.
        shadowOf(auth).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertEquals(cropped, signUp.presenter.avatarUri);

        // This time the phone is typed without a dash, with the "+1" code still preselected.
        assertEquals(VerifyNumberActivity.class, signUp(signUp, "701234567").getClass());
        String image = component().getTokenStore().getUserAccount().getImageOriginalOrEmpty();
        // The stored image path is passed as the assertion message, so a failure shows what the
        // server kept.
        assertTrue(image, image.endsWith(".jpg"));
    }
}
