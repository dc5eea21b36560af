/*
 * Drives a fan's profile inside match 101 through the UI on Robolectric, with anna logged in.
 * openFanProfile picks a leaderboard row and waits for the profile to load before any test reads
 * it. The first test runs the avatar change on the row that shows anna: gallery pick from the
 * bottom sheet, a PNG written to the cache, then a crop in CropActivity. Each activity result is
 * handed back to the main activity by hand, because Robolectric only records started activities.
 * The second test checks that the row showing ben gets another border colour and that tapping his
 * avatar opens no sheet.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.fan;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.crop.CropActivity;
import com.quanotec.app.ui.tab_matches.match_detail.FanZoneTest;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.FansLeaderboardFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.ProfileParentFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A fan's profile in a match, opened from the leaderboard; on the fan's own, a new avatar. */
public class FanProfileFragmentTest extends FanZoneTest {

    @Test
    public void aFanOpensTheirProfileFromTheLeaderboardAndUploadsANewAvatar() throws Exception {
        ProfileParentFragment parent = openFanProfile(0);
        // The profile is the parent's first child fragment; openFanProfile has already waited for
        // its storiesAdapter, so index 0 is populated.
        FanProfileFragment profile = (FanProfileFragment) parent.getChildFragmentManager().getFragments().get(0);
        // The comparison is by position over the first six texts of the parent's view, so
        // reordering the layout changes this list.
        assertEquals(asList("Fan profile", "HBT  1-0  MRV", "1", "anna", "+11p", "Lena Okafor 23'"), texts(parent.getView()).subList(0, 6));

        // Granted before the tap, so the gallery path runs with the storage permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile.mCivFanAvatar);
        CameraOrGalleryBottomSheetDialogFragment source = shown(parent.getChildFragmentManager(), CameraOrGalleryBottomSheetDialogFragment.class);
        click(source.getDialog().findViewById(R.id.text_pick_from_gallery));
        // The gallery is never really started; the test takes the recorded intent and answers it
        // itself.
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        File picture = new File(main.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 300x200 PNG gives the cropper a real bitmap to decode.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file URI is the gallery's answer; the crop screen is then the next activity started
        // for result.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        // launch builds CropActivity from the recorded intent, since Robolectric does not start it
        // on its own.
        CropActivity cropper = launch(crop.intent);
        // Cropping waits until the image drawable is loaded.
        await(() -> cropper.mInstaCropperView.imageDrawable != null);
        shadowOf(cropper).clickMenuItem(R.id.crop_action);
        await(cropper::isFinishing);
        // The cropper's own result code and data are passed on, so a failed crop would reach the
        // fragment as such.
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // String.valueOf turns a null URL into "null", so the condition cannot throw while the
        // upload is still running.
        await(() -> String.valueOf(profile.presenter.result.getUser().getImageUrl()).contains("/images/"));
        // Only the path prefix is pinned; the rest of the file name is left free.
        assertTrue(profile.presenter.result.getUser().getImageUrl().contains("/images/1-"));
    }

    @Test
    public void anotherFansAvatarCantBeChanged() throws Exception {
        ProfileParentFragment parent = openFanProfile(1);
        FanProfileFragment profile = (FanProfileFragment) parent.getChildFragmentManager().getFragments().get(0);
        // Row 1 shows rank 2, ben and +3p; indexes 2 to 4 skip the title and the score line.
        assertEquals(asList("2", "ben", "+3p"), texts(parent.getView()).subList(2, 5));
        // Another fan's avatar is drawn with second_player_color as its border.
        assertEquals(main.getColor(R.color.second_player_color), profile.mCivFanAvatar.getBorderColor());

        click(profile.mCivFanAvatar);
        // Tapping another fan's avatar adds no source sheet under its tag.
        assertEquals(null, parent.getChildFragmentManager().findFragmentByTag("CameraOrGalleryBottomSheetDialogFragment"));
    }

    /** Anna's way to the profile of the fan in the row of the match's leaderboard. */
    private ProfileParentFragment openFanProfile(int row) throws Exception {
        // Opens match 101 as anna and selects the fan zone's leaderboard tab through its position
        // field.
        FansLeaderboardFragment leaderboard = fanZone(openMatch("anna@example.com", "anna-pass", 101), zone -> zone.leaderboardTabPosition).getLeaderboardFragment();
        // The row must exist in the adapter before it can be tapped.
        await(() -> leaderboard.leaderboardAdapter.getItemCount() > row);
        tap(leaderboard.mRecyclerFans, row, R.id.layout_root);
        ProfileParentFragment parent = shown(main.getSupportFragmentManager(), ProfileParentFragment.class);
        // A set storiesAdapter is taken as the sign that the profile has loaded, so callers read
        // texts from a filled view.
        await(() -> ((FanProfileFragment) parent.getChildFragmentManager().getFragments().get(0)).storiesAdapter != null);
        return parent;
    }
}
