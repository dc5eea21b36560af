/*
 * Walks ben and anna through creating one-on-one challenges from a match's fan zone. ben has no
 * favourite for match 102, so he is sent to the player picker first, then picks a previous
 * opponent and a searched one and sends. anna already has a favourite for match 101 and goes
 * straight to the opponent picker, where tapping ben selects no one, so sending is refused with a
 * toast. Every sheet is looked up in the manager that holds the one-on-one fragment.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import app.account.model.ChoiceUser;
import app.data.model.Player;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.FanZoneTest;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.SearchOpponentBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.OneOnOneFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Creating a challenge: a favourite player first, then opponents, picked or searched, and send. */
public class PickOpponentBottomSheetTest extends FanZoneTest {

    @Test
    public void aFanPicksAPlayerAndOpponentsAndTheSentChallengesJoinTheList() throws Exception {
        // Without a favourite for the match, creating a challenge opens the player picker first.
        OneOnOneFragment oneOnOne = fanZone(openMatch("ben@example.com", "ben-pass", 102), zone -> zone.oneOnOneTabPosition).getOneOnOneFragment();
        await(() -> oneOnOne.presenter.loaded);
        click(oneOnOne.mBtnCreateChallenge);

        FragmentManager sheets = oneOnOne.getParentFragmentManager();
        PickPlayerBottomSheet pickPlayer = shown(sheets, PickPlayerBottomSheet.class);
        await(() -> pickPlayer.playerAdapter != null);
        // Lena Okafor's row is found by its index among all the adapter's items.
        int player = pickPlayer.playerAdapter.items.indexOf(pickPlayer.playerAdapter.items.stream()
                .filter(item -> item instanceof Player && ((Player) item).getName().equals("Lena Okafor")).findFirst().get());
        tap(pickPlayer.mRecyclerPlayers, player, R.id.linear_root);

        PickOpponentBottomSheet pickOpponent = shown(sheets, PickOpponentBottomSheet.class);
        await(() -> pickOpponent.previousOpponentsAdapter.getItemCount() > 0);
        // anna is ben's previous opponent. The users who joined are sorted, so the check does not
        // depend on their order.
        assertEquals(asList("anna"), texts(pickOpponent.mRecyclerPreviousOpponents));
        await(() -> pickOpponent.usersWhoJoinedAdapter.getItemCount() == 3);
        assertEquals(asList("anna", "carla", "dario"), texts(pickOpponent.mRecyclerUsersWhoJoined).stream().sorted().collect(toList()));
        // Selecting the previous opponent adds anna to selectedOpponents.
        tap(pickOpponent.mRecyclerPreviousOpponents, 0, R.id.constraint_root);

        // Tapping the search field opens a separate search sheet rather than typing in place.
        click(pickOpponent.getDialog().findViewById(R.id.edit_search));
        SearchOpponentBottomSheet search = shown(sheets, SearchOpponentBottomSheet.class);
        // Typing "dar" narrows the results to one user, who is selected and confirmed with OK.
        search.mEditSearch.setText("dar");
        await(() -> search.adapter.getItemCount() == 1);
        tap(search.mRecyclerUsers, 0, R.id.constraint_root);
        click(search.getDialog().findViewById(R.id.btn_ok));
        // Two opponents are now selected: anna from the list and dario from the search.
        await(() -> pickOpponent.selectedOpponents.size() == 2);
        assertEquals(asList("anna", "dario"), texts(pickOpponent.mRecyclerSelectedUsers));

        // After sending, the list holds two challenges and the whole chain of sheets has closed.
        click(pickOpponent.getDialog().findViewById(R.id.btn_send_challenge));
        await(() -> oneOnOne.challengesAdapter.getItemCount() == 2);
        assertEquals(null, sheets.findFragmentByTag("PickPlayerBottomSheet"));
    }

    @Test
    public void noChallengeIsSentWithoutAnOpponentAndAFanAlreadyChallengedCantBePicked() throws Exception {
        MatchDetailFragment detail = openMatch("anna@example.com", "anna-pass", 101);
        OneOnOneFragment oneOnOne = fanZone(detail, zone -> zone.oneOnOneTabPosition).getOneOnOneFragment();
        // Waiting for the favourite makes create-challenge skip the player picker.
        await(() -> detail.isFavouritePlayerSet());
        click(oneOnOne.mBtnCreateChallenge);
        PickOpponentBottomSheet pickOpponent = shown(oneOnOne.getParentFragmentManager(), PickOpponentBottomSheet.class);
        await(() -> pickOpponent.previousOpponentsAdapter.getItemCount() == 2);

        // Tapping ben, who is already challenged here, leaves the selection empty.
        tap(pickOpponent.mRecyclerPreviousOpponents, 0, R.id.constraint_root);
        assertEquals("ben", ((ChoiceUser) pickOpponent.previousOpponentsAdapter.items.get(0)).getUsername());
        assertEquals(asList(), pickOpponent.selectedOpponents);
        // With no opponent, sending is refused with a toast and the sheet stays resumed.
        click(pickOpponent.getDialog().findViewById(R.id.btn_send_challenge));

        assertEquals("Select at least one opponent", ShadowToast.getTextOfLatestToast());
        assertTrue(pickOpponent.isResumed());
    }
}
