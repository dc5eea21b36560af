/*
 * Checks the match list screen after the inherited openMatchList has shown it. The tests cover the
 * day strip's span and selection, a refresh that rebuilds a row at once, the pending-invite sheet
 * that the server's data opens, and a two-step tutorial dialog. State is read directly from the
 * fragment's fields and from the app component's repository and token store.
 */
package com.quanotec.app.ui.tab_matches.match_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quanotec.app.ui.tab_matches.MatchesTabTest;
import com.quanotec.app.ui.tab_matches.accept_challenges.AcceptChallengeBottomSheet;
import com.quanotec.app.utils.tutorial.match_list_dialog.MatchListTutorialDialog;

import f.h.a.a.c.c.a.models.MatchItem;

import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The match list: its day strip, refresh, the pending invites and its tutorial. */
public class MatchListFragmentTest extends MatchesTabTest {

    @Test
    public void theDayStripRunsFromTheFirstMatchDayToAWeekAfterTheLastAndADayTapSwapsTheList() throws Exception {
        openMatchList();

        // 103 two days ago, 101 today, 102 tomorrow: eleven days, today's chosen.
        assertEquals(11, matchList.getDays().size());
        assertEquals(2, matchList.selectedDayIndex);
        // Today's list holds match 101, live at minute 57, under its league header.
        assertEquals(Arrays.asList("Coastal League", "Harbour Town", "1", "Mill Rovers", "0", "57'"),
                texts(matchList.mRecyclerMatches));

        // The first day chip may be off screen; scrolling and waiting for its holder makes the tap
        // land on a laid-out view.
        matchList.mRecyclerDays.scrollToPosition(0);
        await(() -> matchList.mRecyclerDays.findViewHolderForAdapterPosition(0) != null);
        tap(matchList.mRecyclerDays.findViewHolderForAdapterPosition(0).itemView);

        assertEquals(0, matchList.selectedDayIndex);
        List<String> played = texts(matchList.mRecyclerMatches);
        // Day 0 lists the finished match 103; the end text varies, so only its "End " prefix is
        // checked, then the FT label.
        assertEquals(Arrays.asList("Coastal League", "Mill Rovers", "2", "Eastfield United", "0"), played.subList(0, 5));
        assertTrue(played.get(5), played.get(5).startsWith("End "));
        assertEquals("FT", played.get(6));
    }

    @Test
    public void refreshingReloadsTheListAtOnce() throws Exception {
        openMatchList();
        // Player 125 is picked for match 101 at the server first, so only a fresh load can show it
        // in the list.
        TestObserver<Void> pick = component().getUserRepo().createMatchForUser(101, 125).test();
        await(() -> pick.completions() > 0);
        long start = System.currentTimeMillis();

        // setRefreshing(true) reproduces the pull gesture's state, so the wait below sees it
        // cleared when the reload ends.
        matchList.srlMatches.setRefreshing(true);
        matchList.onRefresh();
        await(() -> !matchList.srlMatches.isRefreshing());

        // Well before the next 10 s poll.
        assertTrue(System.currentTimeMillis() - start < 5000);
        // The cast expects item 1 of the adapter's list to be a MatchItem.
        MatchItem live = (MatchItem) matchList.adapter.items.get(1);
        assertEquals(125, live.matchInfo.getSelectedPlayer().getPlayerId());
    }

    @Test
    public void theServersPendingInvitesOpenTheAcceptSheet() throws Exception {
        openMatchList();
        // The sheet appears without any tap, so the test only waits for its tag.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("AcceptChallengeBottomSheet") != null);

        AcceptChallengeBottomSheet sheet = (AcceptChallengeBottomSheet) main.getSupportFragmentManager()
                .findFragmentByTag("AcceptChallengeBottomSheet");
        // containsAll lets other texts appear in any order; on failure the message lists the
        // actual texts.
        assertTrue(dialogTexts(sheet).toString(), dialogTexts(sheet).containsAll(
                Arrays.asList("Eastfield United - Harbour Town", "carla picked", "Dan Moore", "Accept", "Deny")));
    }

    @Test
    public void theTutorialShowsTheRowThenThePickOnTheFirstOpeningOnly() throws Exception {
        openMatchList();
        // The tutorial is added to the list fragment's child manager, not the activity's.
        await(() -> matchList.getChildFragmentManager().findFragmentByTag("MatchListTutorialDialog") != null);
        MatchListTutorialDialog tutorial = (MatchListTutorialDialog) matchList.getChildFragmentManager()
                .findFragmentByTag("MatchListTutorialDialog");
        // Step 1 of 2, with a Next button.
        assertEquals(Arrays.asList("Tap a match to follow it live.", "1/2", "Next"), dialogTexts(tutorial));

        tap(tutorial.mTextNext);
        assertEquals(Arrays.asList("Tap + to pick your favourite player and earn points with every action.", "2/2", "Got it"),
                dialogTexts(tutorial));
        // Once the highlight has moved to the "+", the button closes the tutorial.
        pass(Duration.ofSeconds(3));
        // This second tap on the same view closes the dialog instead of advancing.
        tap(tutorial.mTextNext);

        assertNull(matchList.getChildFragmentManager().findFragmentByTag("MatchListTutorialDialog"));
        // Not shown again: the first-opening flag is cleared.
        assertFalse(component().getTokenStore().isFirstOpen());
    }
}
