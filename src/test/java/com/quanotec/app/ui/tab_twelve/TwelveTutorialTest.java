package com.quanotec.app.ui.tab_twelve;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openTwelveWithVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.testing.ServerTest;

import com.quanotec.app.ui.tab_twelve.fullscreen_video_content.FullVideoActivity;
import com.quanotec.app.utils.tutorial.twelve_dialog.TwelveTutorialDialog;

import java.time.Duration;

import org.junit.Test;

/** The Twelve tutorial: shown over the play button the first time the tab shows it; a tap there plays the video. */
public class TwelveTutorialTest extends ServerTest {

    @Test
    public void theTutorialShowsThePlayButtonOnceAndATapThereOpensTheVideo() throws Exception {
        logIn("anna@example.com", "anna-pass");
        String video = server.url() + "videos/goal.mp4";
        TwelveFragment twelve = openTwelveWithVideo(server, video);
        await(() -> twelve.mImagePlay.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TwelveTutorialDialog tutorial = (TwelveTutorialDialog) twelve.getChildFragmentManager().findFragmentByTag("TwelveTutorialDialog");
        Rect play = new Rect();
        twelve.mImagePlay.getGlobalVisibleRect(play);
        RectF rect = tutorial.getArguments().getParcelable("rectf");
        assertEquals(new RectF(play), rect);
        assertTrue(!play.isEmpty());

        tutorial.mTwelveTutorialView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        await(() -> true);
        assertNull(twelve.getChildFragmentManager().findFragmentByTag("TwelveTutorialDialog"));
        assertEquals(FullVideoActivity.class.getName(), shadowOf(twelve.getActivity()).getNextStartedActivity().getComponent().getClassName());

        TwelveFragment again = openTwelveWithVideo(server, video);
        await(() -> again.mImagePlay.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(again.getChildFragmentManager().findFragmentByTag("TwelveTutorialDialog"));
    }
}
