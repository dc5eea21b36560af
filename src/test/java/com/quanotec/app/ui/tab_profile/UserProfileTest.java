/*
 * Exercises the profile tab against the seeded server data plus 31 copied games. The first test
 * covers the record header, the history paged 30 at a time and the loss and wins filters; the
 * second covers the settings tutorial that appears only on the first opening. addWonGames runs
 * before log-in and before the tab opens, so the first load already sees the extra games.
 */
package com.quanotec.app.ui.tab_profile;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openTab;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.shown;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.ServerTest;

import com.google.gson.JsonObject;
import com.quanotec.R;
import com.quanotec.app.utils.tutorial.user_setting_dialog.UserSettingsTutorialDialog;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

/** The profile tab: the fan's record, the history filtered by outcome and its pages. */
public class UserProfileTest extends ServerTest {

    @Test
    public void theProfileTabShowsTheRecordAndPagesTheFilteredHistory() throws Exception {
        // The seed gives 2 games and 1 win, so 31 extra wins make the 33 games and 32 wins checked
        // below.
        addWonGames(31);
        logIn("anna@example.com", "anna-pass");
        UserProfileFragment profile = shown(openTab(R.id.profile), UserProfileFragment.class);
        RecyclerView history = profile.mRecyclerChallenges;
        // The first page holds 30 of the 33 items.
        await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 30);
        assertEquals(30, history.getAdapter().getItemCount());
        // Opening the tab also posts an on_viewed_profile event for customer 1.
        assertTrue(server.tracked().contains("POST /api/v1/customers/1/events {\"name\":\"on_viewed_profile\"}"));
        List<String> texts = texts(profile.getView());
        assertEquals("anna", texts.get(0));
        // No game is lost, which is why the loss filter below comes up empty.
        assertEquals(List.of("33 games", "32 wins", "0 loss"), texts.subList(1, 4));

        // A large scroll reaches the end and loads the next page: 3 more, for 33.
        history.scrollBy(0, 100000);
        await(() -> history.getAdapter().getItemCount() == 33);
        assertEquals(33, history.getAdapter().getItemCount());

        tap(profile.mRadioButtonLoss);
        // An empty presenter list shows the placeholder frame.
        await(() -> profile.presenter.items.isEmpty());
        assertEquals(View.VISIBLE, profile.mFramePlaceholder.getVisibility());

        tap(profile.mRadioButtonWins);
        // The wins filter reloads from the first page: 30 items, then 2 more after scrolling, for
        // the 32 wins.
        await(() -> history.getAdapter().getItemCount() == 30);
        history.scrollBy(0, 100000);
        await(() -> history.getAdapter().getItemCount() == 32);
        assertEquals(32, history.getAdapter().getItemCount());
        assertEquals(View.GONE, profile.mFramePlaceholder.getVisibility());
    }

    @Test
    public void theSettingsTutorialShowsTheSettingsIconOnTheFirstOpeningOnly() throws Exception {
        logIn("anna@example.com", "anna-pass");
        UserProfileFragment profile = shown(openTab(R.id.profile), UserProfileFragment.class);
        // Idling for 1 s lets the tutorial be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserSettingsTutorialDialog tutorial = (UserSettingsTutorialDialog) profile.getChildFragmentManager()
                .findFragmentByTag("UserSettingsTutorialDialog");
        Rect settings = new Rect();
        profile.getView().findViewById(R.id.image_settings).getGlobalVisibleRect(settings);
        // The tutorial receives the settings icon's on-screen rect as a RectF under "rectf"; the
        // non-empty check shows that the highlight points at a visible area.
        assertEquals(new RectF(settings), tutorial.getArguments().getParcelable("rectf"));
        assertFalse(settings.isEmpty());

        tap(tutorial.mTextGotIt);
        assertNull(profile.getChildFragmentManager().findFragmentByTag("UserSettingsTutorialDialog"));
        // A second opening with the same log-in shows no tutorial after the same wait.
        UserProfileFragment again = shown(openTab(R.id.profile), UserProfileFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(again.isResumed());
        assertNull(again.getChildFragmentManager().findFragmentByTag("UserSettingsTutorialDialog"));
    }

    /** More played games that anna won against carla in match 103, kept by the stand-in server like the seed's. */
    private void addWonGames(int count) throws ReflectiveOperationException {
        List<JsonObject> games = ProfileScreens.serverField(ProfileScreens.serverField(server, "store"), "games");
        // Index 2 of the seed's games is the won game that gets copied.
        JsonObject won = games.get(2);
        for (int i = 0; i < count; i++) {
            JsonObject game = won.deepCopy();
            // Each copy gets its own gameId from 500 up, so no copy shares the source's id.
            game.addProperty("gameId", 500 + i);
            games.add(game);
        }
    }
}
