/*
 * Drives the sheet that offers anna carla's challenge for match 102, through the running app
 * against the test server. Each test reaches the sheet through invite(), which opens the match
 * with FanZoneTest.openMatch and checks the sheet's three texts; the second test first picks a
 * player for anna through the user repository. Results are read back from the server with
 * invites() and getGameForMatch, each a TestObserver awaited until it holds its first list. Both
 * accepting and denying must leave no invite, and only accepting leaves a game.
 */
package com.quanotec.app.ui.tab_matches.accept_challenges;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import app.account.model.Game;
import app.data.model.Player;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.FanZoneTest;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.OneOnOneFragment;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.Test;

/** A fan's pending challenge, shown on opening its match: accepted after picking a player, or denied. */
public class AcceptChallengeBottomSheetTest extends FanZoneTest {

    /**
     * The sheet is shown again when the match is reopened, so it is fetched fresh from the
     * fragment manager. The one-on-one list must be loaded and empty before accepting, so a later
     * count of one can only come from this acceptance.
     */
    @Test
    public void acceptingAChallengeAsksForAPlayerFirstThenConfirmsIt() throws Exception {
        // Closed on the match list, the challenge is offered again by the match, over its one-on-one list.
        click(invite().getDialog().findViewById(R.id.image_close));
        // Back leaves the match detail, and awaiting isResumed ensures the list's rows can be
        // tapped again.
        main.onBackPressed();
        MatchListFragment list = main.matchListFragment;
        await(() -> list.isResumed());
        // The position passed to tap is the match's index among the adapter's items, not among
        // getMatches().
        tap(list.mRecyclerMatches, list.adapter.items.indexOf(list.getMatches().stream()
                .filter(match -> match.matchInfo.getMatchId() == 102).findFirst().get()), R.id.linear_root);
        // fanZone selects the one-on-one tab of the reopened detail before the sheet is looked up.
        OneOnOneFragment oneOnOne = fanZone(shown(main.getSupportFragmentManager(), MatchDetailFragment.class),
                zone -> zone.oneOnOneTabPosition).getOneOnOneFragment();
        AcceptChallengeBottomSheet sheet = shown(main.getSupportFragmentManager(), AcceptChallengeBottomSheet.class);
        await(() -> oneOnOne.presenter.loaded);
        assertEquals(0, oneOnOne.challengesAdapter.getItemCount());
        // With no player picked yet, accepting opens the player picker instead of confirming.
        click(sheet.getDialog().findViewById(R.id.btn_accept));

        PickPlayerBottomSheet pickPlayer = shown(main.getSupportFragmentManager(), PickPlayerBottomSheet.class);
        await(() -> pickPlayer.playerAdapter != null);
        // The first Player among the picker's items is tapped, and entries of other types are
        // skipped.
        tap(pickPlayer.mRecyclerPlayers, pickPlayer.playerAdapter.items.indexOf(pickPlayer.playerAdapter.items.stream()
                .filter(item -> item instanceof Player).findFirst().get()), R.id.linear_root);
        // Picking a player finishes the acceptance, so both sheets leave.
        await(() -> !sheet.isAdded() && !pickPlayer.isAdded());

        // On the server the invite is gone, and match 102 now has a game whose first entry's user
        // is carla. The one-on-one list then shows that game, with carla as its third text.
        assertEquals(asList(), invites());
        TestObserver<List<Game>> games = component().getAuthRepo().getGameForMatch(102).test();
        await(() -> games.valueCount() > 0);
        assertEquals("carla", games.values().get(0).get(0).getUser().getUsername());
        await(() -> oneOnOne.challengesAdapter.getItemCount() == 1);
        assertEquals("carla", texts(oneOnOne.mRecyclerChallenges).get(2));
    }

    /**
     * Here a player is already picked for match 102 on the server before the app starts, so
     * accepting confirms at once and the picker never appears.
     */
    @Test
    public void aFanWhoPickedAPlayerAlreadyAcceptsAtOnce() throws Exception {
        logIn("anna@example.com", "anna-pass");
        TestObserver<Void> pick = component().getUserRepo().createMatchForUser(102, 111).test();
        await(() -> pick.completions() > 0);
        AcceptChallengeBottomSheet sheet = invite();
        click(sheet.getDialog().findViewById(R.id.btn_accept));
        await(() -> !sheet.isAdded());

        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("PickPlayerBottomSheet"));
        assertEquals(asList(), invites());
    }

    /**
     * Denying removes the invite without creating a game, so both server lists come back empty.
     */
    @Test
    public void denyingAChallengeDropsIt() throws Exception {
        AcceptChallengeBottomSheet sheet = invite();
        click(sheet.getDialog().findViewById(R.id.btn_deny));
        await(() -> !sheet.isAdded());

        assertEquals(asList(), invites());
        TestObserver<List<Game>> games = component().getAuthRepo().getGameForMatch(102).test();
        await(() -> games.valueCount() > 0);
        assertEquals(asList(), games.values().get(0));
    }

    /** Anna opens the final, where carla has challenged her. */
    private AcceptChallengeBottomSheet invite() throws Exception {
        openMatch("anna@example.com", "anna-pass", 102);
        AcceptChallengeBottomSheet sheet = shown(main.getSupportFragmentManager(), AcceptChallengeBottomSheet.class);
        // The team names, the opponent's label and the opponent's picked player are compared as
        // one list, so a failure shows all three.
        assertEquals(asList("Eastfield United - Harbour Town", "carla picked", "Dan Moore"), asList(sheet.mTextTeamNames.getText()
                .toString(), sheet.mTextOpponentName.getText().toString(), sheet.mTextPlayerName.getText().toString()));
        return sheet;
    }

    /**
     * Reads match 102's pending invites from the server, waiting for the observer's first emitted
     * list.
     */
    private static List<Game> invites() throws InterruptedException {
        TestObserver<List<Game>> invites = component().getAuthRepo().getInviteForMatch(102).test();
        await(() -> invites.valueCount() > 0);
        return invites.values().get(0);
    }
}
