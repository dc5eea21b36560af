/*
 * Tests the Twelve tab as the first account sees it. The first test waits for the three posts and
 * checks the views each kind of post uses. It then checks that tapping play starts
 * FullVideoActivity with the video's URL on the test server. The second test uses playButtonShown,
 * which idles a second after the play button appears so the tutorial dialog can show. It compares
 * the tutorial's "rectf" argument with the play button's on-screen rectangle and releases a touch
 * at its centre, expecting the dialog gone and the video started. Opening the tab again must show
 * no tutorial.
 */
package com.quanotec.app.ui.tab_twelve;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openTab;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.shown;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.tab_twelve.fullscreen_video_content.FullVideoActivity;
import com.quanotec.app.utils.tutorial.twelve_dialog.TwelveTutorialDialog;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

/**
 * The Twelve tab as a fan opens it: the home screen's video thumbnail with a play button, above its posts; the tutorial
 * over the play button the first time.
 */
public class TwelveTest extends ServerTest {

    @Test
    public void theFeedShowsTheVideoAndThePostsAndPlayOpensTheVideo() throws Exception {
        logIn("anna@example.com", "anna-pass");
        TwelveFragment twelve = shown(openTab(R.id.twelve), TwelveFragment.class);
        // Posts arrive from the server asynchronously; the server serves three.
        await(() -> twelve.mRecyclerPosts.getChildCount() == 3);

        assertEquals(View.VISIBLE, twelve.mImageMediaContent.getVisibility());
        assertEquals(View.VISIBLE, twelve.mImagePlay.getVisibility());
        // A post with one image, loaded from the server, one with a strip of two, and a fan's question with its answer.
        View goal = twelve.mRecyclerPosts.getChildAt(0);
        assertEquals(List.of("Twelve: the goal of the week", "Lena Okafor's finish against Mill Rovers, low into the corner."),
                texts(goal));
        ImageView image = goal.findViewById(R.id.image_single);
        // The image loads from the server, so the drawable stays null until it arrives.
        await(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, image.getVisibility());
        View save = twelve.mRecyclerPosts.getChildAt(1);
        // A post with several images hides the single image view and shows them in its horizontal
        // list instead.
        assertEquals(View.GONE, save.findViewById(R.id.image_single).getVisibility());
        assertEquals(2, ((RecyclerView) save.findViewById(R.id.recycler_images)).getAdapter().getItemCount());
        assertEquals(List.of("Ask the editors", "ben", "Do goals count double in the final?",
                "No: a goal earns its scorer six points in every match, the final too."), texts(twelve.mRecyclerPosts.getChildAt(2)));

        tap(twelve.mImagePlay);
        Intent play = shadowOf(twelve.getActivity()).getNextStartedActivity();
        assertEquals(FullVideoActivity.class.getName(), play.getComponent().getClassName());
        // The extra carries the absolute URL: the server's base URL plus the video path.
        assertEquals(server.url() + "videos/twelve.mp4", play.getStringExtra("file_name"));
    }

    @Test
    public void theTutorialShowsThePlayButtonOnceAndATapThereOpensTheVideo() throws Exception {
        logIn("anna@example.com", "anna-pass");
        TwelveFragment twelve = playButtonShown();
        TwelveTutorialDialog tutorial = (TwelveTutorialDialog) twelve.getChildFragmentManager().findFragmentByTag("TwelveTutorialDialog");
        Rect play = new Rect();
        twelve.mImagePlay.getGlobalVisibleRect(play);
        RectF rect = tutorial.getArguments().getParcelable("rectf");
        // RectF(Rect) converts the play button's bounds, so equality means the tutorial highlights
        // exactly that button.
        assertEquals(new RectF(play), rect);
        // Both rectangles empty would also compare equal, so the play rectangle is checked to be
        // non-empty.
        assertFalse(play.isEmpty());

        // Only an ACTION_UP at the highlighted rectangle's centre is sent; the tutorial view acts
        // on it by closing and starting the video.
        tutorial.mTwelveTutorialView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        await(() -> true);
        assertNull(twelve.getChildFragmentManager().findFragmentByTag("TwelveTutorialDialog"));
        assertEquals(FullVideoActivity.class.getName(), shadowOf(twelve.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // A second opening of the tab does not bring the tutorial back.
        assertNull(playButtonShown().getChildFragmentManager().findFragmentByTag("TwelveTutorialDialog"));
    }

    /** The Twelve tab opened from the app's start, once its play button shows and a tutorial would have followed. */
    private static TwelveFragment playButtonShown() throws Exception {
        TwelveFragment twelve = shown(openTab(R.id.twelve), TwelveFragment.class);
        await(() -> twelve.mImagePlay.getVisibility() == View.VISIBLE);
        // One second of idling gives a delayed tutorial time to show before the caller looks for
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return twelve;
    }
}
