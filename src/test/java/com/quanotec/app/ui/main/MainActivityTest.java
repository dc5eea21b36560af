/*
 * Exercises MainActivity's bottom navigation and the screens that a tapped push opens. For pushes,
 * an intent carrying the push's extras is sent to SplashActivity and the test follows the app to
 * MainActivity. It then checks the fragment shown in frame_container, its arguments, and the
 * events the server has recorded. Every test logs in first, and the helpers idle the main looper
 * after each tap or Back, so fragment transactions have committed before anything is asserted.
 */
package com.quanotec.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthScreens;
import com.quanotec.app.ui.splash.SplashActivity;
import com.quanotec.app.ui.tab_leagues.LeaguesFragment;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;
import com.quanotec.app.ui.tab_profile.UserProfileFragment;
import com.quanotec.app.ui.tab_twelve.TwelveFragment;

import f.h.a.a.c.c.a.models.EventRecord;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its tabs, Back through them, and the screen a tapped push notification opens. */
public class MainActivityTest extends ServerTest {

    /**
     * Returns whatever fragment currently fills frame_container, or null if none has been added
     * yet.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Idling after the click runs the fragment transaction that the selection posts, so shown()
     * sees the new tab at once.
     */
    private static void tapTab(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Back is idled for the same reason as a tab tap, because the previous tab is restored through
     * a fragment transaction.
     */
    private static void back(MainActivity main) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabShowsItsScreenAndBackGoesBackThroughThemBeforeLeaving() throws Exception {
        logIn("anna@example.com", "anna-pass");
        // The match list is the screen shown on launch, before any tab is tapped.
        MainActivity main = launch(MainActivity.newIntent(RuntimeEnvironment.getApplication()));
        assertTrue(shown(main) instanceof MatchListFragment);

        tapTab(main, R.id.twelve);
        assertTrue(shown(main) instanceof TwelveFragment);
        tapTab(main, R.id.leagues);
        assertTrue(shown(main) instanceof LeaguesFragment);
        tapTab(main, R.id.profile);
        assertTrue(shown(main) instanceof UserProfileFragment);
        // The bot tab does not switch screens: the profile stays shown and selected, and a toast
        // is shown instead.
        tapTab(main, R.id.bot);
        assertTrue(shown(main) instanceof UserProfileFragment);
        assertEquals(R.id.profile, main.mBottomNav.getSelectedItemId());
        assertNotNull(ShadowToast.getLatestToast());

        // Back retraces the tabs in the order they were visited: matches, twelve, leagues,
        // profile. The first Back returns to leagues and selects its tab again.
        back(main);
        assertTrue(shown(main) instanceof LeaguesFragment);
        assertEquals(R.id.leagues, main.mBottomNav.getSelectedItemId());
        // These two presses go from leagues to twelve and then to matches.
        back(main);
        back(main);
        assertTrue(shown(main) instanceof MatchListFragment);
        assertEquals(R.id.matches, main.mBottomNav.getSelectedItemId());
        // Once the history has been unwound to the first tab, Back leaves the activity.
        back(main);
        assertTrue(main.isFinishing());
    }

    /** A push's extras as the system hands them to the launcher when its notification is tapped. */
    private static Intent tappedPush(String type) {
        // Every push built here describes match 101, Harbour Town against Mill Rovers in
        // competition 1 and season 2023, with delivery id delivery-1. Only the type differs.
        // Callers may replace any extra afterwards, because putExtra overwrites the value stored
        // under the same key.
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("type", type).putExtra("CIO-Delivery-ID", "delivery-1").putExtra("CIO-Delivery-Token", "token-1")
                .putExtra("matchId", "101").putExtra("homeTeamId", "11").putExtra("awayTeamId", "12")
                .putExtra("homeTeamName", "Harbour Town").putExtra("awayTeamName", "Mill Rovers")
                .putExtra("matchStatus", "playing").putExtra("scheduledStartDate", "1700000000000")
                .putExtra("competitionName", "Coastal League").putExtra("competitionId", "1").putExtra("seasonId", "2023")
                .putExtra("gameId", "7");
    }

    @Test
    public void aTappedMatchPushOpensThatMatchAndIsReportedOpened() throws Exception {
        logIn("anna@example.com", "anna-pass");
        // The push enters through the launcher, so SplashActivity routes the logged-in user on to
        // MainActivity with the push's data.
        launch(tappedPush("on_goal"));
        MainActivity main = (MainActivity) AuthScreens.awaitNext();

        await(() -> shown(main) instanceof MatchDetailFragment);
        // The string extra "101" must arrive as the numeric event id 101 in the parcelled match.
        EventRecord match = shown(main).getArguments().getParcelable("match_info_model");
        assertEquals(101L, match.eventId);
        assertEquals("on_goal", shown(main).getArguments().getString("push_notification_type"));
        // The delivery is reported to the server through a separate request, so the test waits
        // until its id appears among the tracked calls.
        await(() -> server.tracked().toString().contains("delivery-1"));
        assertTrue(server.tracked().toString(), server.tracked().toString().contains("POST /push/events"));

        // Recreated by the system, as on a rotation: the push is not reported again.
        main.recreate();
        // After the recreation, the delivery id must appear in exactly one tracked event.
        await(() -> server.tracked().stream().filter(event -> event.contains("delivery-1")).count() > 1);
        assertEquals(1, server.tracked().stream().filter(event -> event.contains("delivery-1")).count());
    }

    @Test
    public void aChallengePushIsTrackedAndALeaguePushOpensThatLeague() throws Exception {
        logIn("anna@example.com", "anna-pass");
        // A challenge push opens the same match screen and additionally records a named customer
        // event.
        launch(tappedPush("on_user_has_been_challenged"));
        MainActivity main = (MainActivity) AuthScreens.awaitNext();
        await(() -> shown(main) instanceof MatchDetailFragment && server.tracked().toString().contains("on_invited_to_the_app_from_challenge"));
        // The event goes to customer 1 with a JSON body whose name is the invitation event.
        assertTrue(server.tracked().toString(), server.tracked().toString().contains("POST /api/v1/customers/1/events {\"name\":\"on_invited_to_the_app_from_challenge\""));

        // competitionId is overwritten to "2", so this league push must open the leagues tab on
        // the page whose competition has id 2.
        launch(tappedPush("on_league_insight_has_been_posted").putExtra("competitionId", "2"));
        MainActivity leagueMain = (MainActivity) AuthScreens.awaitNext();
        assertEquals(R.id.leagues, leagueMain.mBottomNav.getSelectedItemId());
        LeaguesFragment leagues = (LeaguesFragment) shown(leagueMain);
        // The presenter's items fill in asynchronously, and the page index is only meaningful once
        // they exist.
        await(() -> !leagues.presenter.items.isEmpty());
        assertEquals(2L, leagues.presenter.items.get(leagues.mViewPager.getCurrentItem()).getCompetitionId());
    }
}
