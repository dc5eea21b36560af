/*
 * Starts FullVideoActivity from the intent the Twelve tab's play tap produced, through an
 * ActivityController so the test can drive its lifecycle. It checks how the player is wired to the
 * two views, that the touch area toggles the controls, and that the position survives pause, stop,
 * start and resume as well as a recreate. It ends by checking that closing the screen releases the
 * player.
 */
package com.quanotec.app.ui.tab_twelve.fullscreen_video_content;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openTab;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.shown;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.tab_twelve.TwelveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The full-screen video the Twelve tab's play button opens. */
public class FullVideoActivityTest extends ServerTest {

    @Test
    public void theVideoPlaysWithToggledControlsAndKeepsItsPosition() throws Exception {
        logIn("anna@example.com", "anna-pass");
        TwelveFragment twelve = shown(openTab(R.id.twelve), TwelveFragment.class);
        await(() -> twelve.mImagePlay.isShown());
        tap(twelve.mImagePlay);
        ActivityController<FullVideoActivity> controller = Robolectric.buildActivity(FullVideoActivity.class,
                shadowOf(twelve.getActivity()).getNextStartedActivity()).setup();
        FullVideoActivity screen = controller.get();

        assertEquals(screen.player, screen.mPlayerView.getPlayer());
        assertEquals(screen.player, screen.mPlayerControlView.getPlayer());
        // The player view's own controls are off, and the separate control view is the one the
        // touch area toggles.
        assertFalse(screen.mPlayerView.getUseController());
        assertEquals(Uri.parse(server.url() + "videos/twelve.mp4"), screen.player.getCurrentMediaItem().playbackProperties.uri);
        // The starting visibility is read rather than assumed, so the two taps are checked against
        // it.
        boolean controls = screen.mPlayerControlView.isVisible();
        tap(screen.findViewById(R.id.view_touchable));
        assertEquals(!controls, screen.mPlayerControlView.isVisible());
        tap(screen.findViewById(R.id.view_touchable));
        assertEquals(controls, screen.mPlayerControlView.isVisible());

        // The served clip plays; paused, its position holds still between the steps.
        screen.player.pause();
        // The player is paused before the lifecycle steps, so its position cannot move while they
        // run.
        screen.player.seekTo(1200);
        controller.pause().stop();
        controller.start().resume();
        assertEquals(1200, screen.player.getCurrentPosition());
        // recreate replaces the activity, so from here controller.get() is the new instance and
        // screen is the old one.
        controller.recreate();
        // Recreated, it plays on from the kept position.
        assertEquals(1200, controller.get().resumePosition);
        // At least 1200, since the recreated player plays on from the kept position.
        assertTrue(controller.get().player.getCurrentPosition() >= 1200);

        tap(controller.get().findViewById(R.id.button_close));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        // Once the finishing screen is stopped its player field is null, so the player has been
        // released.
        assertNull(controller.get().player);
    }
}
