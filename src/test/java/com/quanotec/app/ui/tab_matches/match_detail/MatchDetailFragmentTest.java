/*
 * Checks match 101's detail screen as anna sees it in the running app. It covers the score, the
 * favourite player's name, the animated points the hub pushes, how picking another favourite
 * changes the report's stories and summary, and the tutorial dialog. Each test enters through
 * MatchesTabTest.openMatch, which logs anna in and waits until the detail's presenter has loaded,
 * and pickFavourite then drives the favourite-player sheet. Hub updates arrive asynchronously, so
 * every check on them first awaits the expected text or count.
 */
package com.quanotec.app.ui.tab_matches.match_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.core.content.ContextCompat;
import app.data.model.Player;
import app.data.model.MatchEvent;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.MatchesTabTest;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.MatchReportFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.AllActionsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.MatchSummaryFragment;
import com.quanotec.app.utils.tutorial.match_detail_dialog.MatchDetailTutorialDialog;

import f.h.a.a.c.c.a.events.BaseEvent;

import java.util.Arrays;

import org.junit.Test;

/** The detail of the match being played (101): its live updates from the hub and the favourite player. */
public class MatchDetailFragmentTest extends MatchesTabTest {

    @Test
    public void theLiveMatchShowsItsScoreAndThePickedPlayersPointsFromTheHub() throws Exception {
        MatchDetailFragment detail = openMatch(101);

        // The score and the preselected favourite come from the loaded match, before any hub
        // update.
        assertEquals("HBT  1-0  MRV", detail.mTextScore.getText().toString());
        assertEquals("Lena Okafor", detail.mTextSelectedPlayerName.getText().toString());
        // Her goal, shot and attack points come as PlayerPoints; the last one floats up in attack's colour.
        await(() -> "+3".contentEquals(detail.mTextAnimatedPoint.getText()));
        assertEquals("+3", detail.mTextAnimatedPoint.getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.attack_color), detail.mTextAnimatedPoint.getCurrentTextColor());
    }

    @Test
    public void aFavouritePlayerPickedOnTheReportTabsBringsItsPointsTheNewStoriesAndTheSummaryFromTheHub() throws Exception {
        MatchDetailFragment detail = openMatch(101);
        // Tutorial dialogs opened by the detail would otherwise cover the tabs that are tapped
        // next.
        closeDialogs(detail.getChildFragmentManager());
        // The report fragment must exist before its tab is selected and its own tabs are read.
        await(() -> detail.getMatchReportFragment() != null);
        tap(detail.mTabLayout.getTabAt(1).view);
        MatchReportFragment report = detail.getMatchReportFragment();
        tap(report.mTabLayout.getTabAt(3).view);
        // ViewPager2's FragmentStateAdapter tags each page "f" followed by its item id, so "f3" is
        // the fourth report tab, all actions.
        AllActionsFragment actions = (AllActionsFragment) report.getChildFragmentManager().findFragmentByTag("f3");
        // Three stories come with the first load, and they are the baseline for the story the hub
        // sends later.
        await(() -> actions.presenter.items.size() == 3);

        pickFavourite(detail, "Sam Reed");

        assertEquals("Sam Reed", detail.mTextSelectedPlayerName.getText().toString());
        // The hub sends his points, defence +3 and an error's -1, then the story it held back, on top of the three loaded.
        await(() -> "-1".contentEquals(detail.mTextAnimatedPoint.getText()) && actions.presenter.items.size() > 3);
        assertEquals("-1", detail.mTextAnimatedPoint.getText().toString());
        // The three loaded stories plus the one pushed give four rows, with the pushed story on
        // top.
        assertEquals(4, actions.adapter.getItemCount());
        assertEquals("Milo Grant blocks a cross.", ((MatchEvent) actions.presenter.items.get(0)).getDescription());

        tap(report.mTabLayout.getTabAt(2).view);
        MatchSummaryFragment summary = (MatchSummaryFragment) report.getChildFragmentManager().findFragmentByTag("f2");
        // The loaded summary's first event is kept by reference, so the later await can tell the
        // hub's replacement apart from it.
        await(() -> !summary.presenter.events.isEmpty());
        BaseEvent loaded = summary.presenter.events.get(0);
        pickFavourite(detail, "Milo Grant");

        // His defence +2, then the match's summary in place of the loaded one.
        await(() -> "+2".contentEquals(detail.mTextAnimatedPoint.getText()) && summary.presenter.events.get(0) != loaded);
        // The replacing summary holds seven events.
        assertEquals(7, summary.adapter.getItemCount());
    }

    /** Taps the favourite player block, then the player in the sheet it opens. */
    private void pickFavourite(MatchDetailFragment detail, String name) throws InterruptedException {
        // tap idles the main looper before and after the click, so the debounced listener accepts
        // it.
        tap(detail.mConstraintFavPlayer);
        PickPlayerBottomSheet[] sheet = new PickPlayerBottomSheet[1];
        // The one-slot array lets the lambda keep the sheet it found. The await also waits for
        // laid-out player rows, because their view holders are needed below.
        await(() -> (sheet[0] = (PickPlayerBottomSheet) main.getSupportFragmentManager()
                .findFragmentByTag("PickPlayerBottomSheet")) != null && sheet[0].playerAdapter != null
                && sheet[0].mRecyclerPlayers.getChildCount() > 0);
        // Every Player whose name matches is tapped at its adapter position, and entries of other
        // types are skipped.
        for (int i = 0; i < sheet[0].playerAdapter.items.size(); i++) {
            Object item = sheet[0].playerAdapter.items.get(i);
            if (item instanceof Player && ((Player) item).getName().equals(name)) {
                tap(sheet[0].mRecyclerPlayers.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.linear_root));
            }
        }
        // Waiting for the sheet to close makes sure the new favourite is applied before the caller
        // checks it.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("PickPlayerBottomSheet") == null);
    }

    @Test
    public void theTutorialShowsTheFavouritePlayerOnTheFifthOpening() throws Exception {
        logIn("anna@example.com", "anna-pass");
        // The four queries stand for the first four openings, each answering false, so the opening
        // by openMatch is the fifth.
        for (int opening = 1; opening < 5; opening++) {
            assertFalse(component().getTokenStore().shouldShowMatchDetailTutorial());
        }

        MatchDetailFragment detail = openMatch(101);
        // The dialog is added to the detail's child fragment manager, not to the activity's.
        await(() -> detail.getChildFragmentManager().findFragmentByTag("MatchDetailTutorialDialog") != null);
        MatchDetailTutorialDialog tutorial = (MatchDetailTutorialDialog) detail.getChildFragmentManager()
                .findFragmentByTag("MatchDetailTutorialDialog");
        assertEquals(Arrays.asList("Your favourite player: change it here at any time.", "Got it"), dialogTexts(tutorial));

        // Got it dismisses the dialog at once, and the next query of the store still answers
        // false.
        tap(tutorial.mTextGotIt);
        assertNull(detail.getChildFragmentManager().findFragmentByTag("MatchDetailTutorialDialog"));
        assertFalse(component().getTokenStore().shouldShowMatchDetailTutorial());
    }
}
