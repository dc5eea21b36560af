/*
 * Walks from match 101's detail to a player's profile as anna. It selects the second tab, finds
 * the fragments tagged f1 and then f0 in the child managers, waits for the ranking's players and
 * taps row 0. It then checks the parent's texts and tab titles, opens the Summary tab and reads
 * the URL that each emblem WebView last loaded from the local server.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.player;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.feed.view.TabPagerAdapter;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.FanZoneTest;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.MatchReportFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.BrivaTorFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.ProfileParentFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.player.summary_stories.PlayerSummaryFragment;

import java.util.stream.Stream;

import org.junit.Test;

/** A player's profile in a match, opened from the match report's ranking. */
public class PlayerProfileFragmentTest extends FanZoneTest {

    @Test
    public void aRankedPlayerOpensTheProfileWithTopRecentAndSummaryTabs() throws Exception {
        MatchDetailFragment detail = openMatch("anna@example.com", "anna-pass", 101);
        // The fragment looked up next under tag f1 is the one shown after this selection.
        detail.mTabLayout.getTabAt(1).select();
        MatchReportFragment report = shown(detail.getChildFragmentManager(), "f1");
        BrivaTorFragment ranking = shown(report.getChildFragmentManager(), "f0");
        await(() -> ranking.playersAdapter.getItemCount() > 0);
        tap(ranking.mRecyclerPlayers, 0, R.id.linear_root);

        ProfileParentFragment parent = shown(main.getSupportFragmentManager(), ProfileParentFragment.class);
        PlayerProfileFragment profile = (PlayerProfileFragment) parent.getChildFragmentManager().getFragments().get(0);
        // The pager adapter is set only after loading, so the tab titles compared below exist only
        // once this holds.
        await(() -> profile.mViewPager.getAdapter() != null);
        assertEquals(asList("Player profile", "HBT 1-0 MRV", "1", "Lena Okafor", "+11p", "Top", "Recent", "Summary"),
                texts(parent.getView()).subList(0, 8));

        profile.mTabLayout.getTabAt(2).select();
        // The summary fragment is taken from the pager adapter at position 2, the same index as
        // the selected tab.
        PlayerSummaryFragment summary = (PlayerSummaryFragment) ((TabPagerAdapter) profile.mViewPager.getAdapter()).getItem(2);
        // Waits for the fragment to resume before reading its web views.
        await(() -> summary.isResumed());
        // The attack and shot views load URLs for player 115, while defence and press have loaded
        // nothing and report null, so the list keeps all four positions.
        assertEquals(asList(server.url() + "vnext/matches/101/players/115/emblems/attack", null, null,
                        server.url() + "vnext/matches/101/players/115/emblems/shot"),
                Stream.of(summary.mWebViewAttack, summary.mWebViewDefence, summary.mWebViewPress, summary.mWebViewShot)
                        .map(view -> shadowOf(view).getLastLoadedUrl()).collect(toList()));
    }
}
