/*
 * Opens match 101's fan zone on its last tab as anna and checks that Your points lists the story
 * of her picked player, Lena Okafor, with its minute, text and points.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.picked_players;

import static org.junit.Assert.assertEquals;

import com.quanotec.app.ui.tab_matches.match_detail.FanZoneTest;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.FansFragment;

import org.junit.Test;

/** Your points: the stories of the fan's picked player. */
public class YourPointsFragmentTest extends FanZoneTest {

    @Test
    public void yourPointsShowTheStoriesOfThePickedPlayer() throws Exception {
        FansFragment fans = fanZone(openMatch("anna@example.com", "anna-pass", 101), zone -> zone.lastTabPosition);
        YourPointsFragment points = fans.findPlayersFragment();
        // The adapter fills only after the picks load, so the check waits for a first item.
        await(() -> points.adapter.getItemCount() > 0);

        assertEquals("[Lena Okafor 23', Goal! Lena Okafor finishes low into the corner. 6.0p]",
                texts(points.mRecyclerPicks).toString());
    }
}
