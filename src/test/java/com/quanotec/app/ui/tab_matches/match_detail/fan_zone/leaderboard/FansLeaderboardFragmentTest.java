/*
 * Opens match 101's fan zone on its leaderboard tab as anna. It checks that fans are ranked by
 * points with rank, name and gain, that the prize block shows its title and rule, and that tapping
 * the block opens a sheet whose web view loads the rules page.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.quanotec.app.ui.tab_matches.match_detail.FanZoneTest;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.FansFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.prize_bottom_sheet.PrizeBottomSheetFragment;

import org.junit.Test;

/** The leaderboard of a match's fans, and its prize. */
public class FansLeaderboardFragmentTest extends FanZoneTest {

    @Test
    public void theLeaderboardRanksTheFansByPointsAndItsPrizeOpensTheRules() throws Exception {
        FansFragment fans = fanZone(openMatch("anna@example.com", "anna-pass", 101), zone -> zone.leaderboardTabPosition);
        FansLeaderboardFragment leaderboard = fans.getLeaderboardFragment();
        // Waiting for the prize block to become visible marks the leaderboard as loaded.
        await(() -> leaderboard.mConstraintPrize.getVisibility() == View.VISIBLE);

        assertEquals(asList("1", "anna", "+11p", "2", "ben", "+3p"), texts(leaderboard.mRecyclerFans));
        assertEquals(asList("Signed shirt", "The fan with the most points in the match wins a signed shirt."),
                texts(leaderboard.mConstraintPrize));

        // The prize sheet is added to the leaderboard's child fragment manager.
        leaderboard.mConstraintPrize.performClick();
        PrizeBottomSheetFragment prize = shown(leaderboard.getChildFragmentManager(), PrizeBottomSheetFragment.class);
        assertEquals("https://matchhub.example/rules", shadowOf(prize.mWebView).getLastLoadedUrl());
    }
}
