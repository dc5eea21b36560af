package com.quanotec.app.ui.tab_twelve;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openTab;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.openTwelveWithVideo;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.shown;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.tab_twelve.fullscreen_video_content.FullVideoActivity;

import java.util.List;

import org.junit.Test;

/** The Twelve tab: the home screen's video thumbnail with a play button, above its posts; no header without media. */
public class TwelveTest extends ServerTest {

    @Test
    public void theFeedShowsTheVideoAndThePostsAndPlayOpensTheVideo() throws Exception {
        logIn("anna@example.com", "anna-pass");
        String video = server.url() + "videos/goal.mp4";
        TwelveFragment twelve = openTwelveWithVideo(server, video);
        await(() -> twelve.mRecyclerPosts.getChildCount() == 3);

        assertEquals(View.VISIBLE, twelve.mImageMediaContent.getVisibility());
        assertEquals(View.VISIBLE, twelve.mImagePlay.getVisibility());
        assertEquals(List.of("Twelve: the goal of the week", "Lena Okafor's finish against Mill Rovers, low into the corner."),
                texts(twelve.mRecyclerPosts.getChildAt(0)));
        View asked = twelve.mRecyclerPosts.getChildAt(2);
        assertEquals(List.of("Ask the editors", "ben", "Do goals count double?", "Every goal counts double."), texts(asked));
        assertEquals(View.VISIBLE, asked.findViewById(R.id.recycler_images).getVisibility());
        assertEquals(View.GONE, asked.findViewById(R.id.image_single).getVisibility());

        tap(twelve.mImagePlay);
        Intent play = shadowOf(twelve.getActivity()).getNextStartedActivity();
        assertEquals(FullVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video, play.getStringExtra("file_name"));
    }

    @Test
    public void withoutAnImageOrVideoTheHeaderIsHidden() throws Exception {
        logIn("anna@example.com", "anna-pass");
        TwelveFragment twelve = shown(openTab(R.id.twelve), TwelveFragment.class);
        await(() -> twelve.mRecyclerPosts.getChildCount() == 2);

        assertEquals(View.GONE, twelve.mLayoutMediaTop.getVisibility());
        assertEquals(View.VISIBLE, twelve.mScrollView.getVisibility());
        assertEquals(List.of("Twelve: save of the week", "Dan Moore at full stretch to keep Eastfield in the game."),
                texts(twelve.mRecyclerPosts.getChildAt(1)));
    }
}
