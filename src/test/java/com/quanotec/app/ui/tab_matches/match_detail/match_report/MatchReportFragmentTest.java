/*
 * Walks anna through match 101's report tabs and the insights on its fans page. openReportTab
 * opens the match with MatchesTabTest.openMatch, closes the tutorial dialogs and switches the
 * detail to its second tab. It then selects the report tab at the index and returns that tab's
 * fragment by its pager tag, keeping detail and report in fields so a test can switch tabs later.
 * Data arrives from the test server asynchronously, so each test awaits its adapter or view before
 * reading texts.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter.FilterBottomSheet;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.post_details.PostDetailsBottomSheetFragment;
import com.quanotec.app.ui.tab_matches.MatchesTabTest;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.FansFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.AllActionsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.BrivaTorFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.insights.InsightsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.LineupsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.MatchSummaryFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The report tabs of the match being played (101), and the insights of its fans page. */
public class MatchReportFragmentTest extends MatchesTabTest {

    /**
     * These fields are set by openReportTab and read later by tests that tap other report tabs.
     */
    private MatchDetailFragment detail;
    private MatchReportFragment report;

    /** Opens match 101's Players page and the report tab at the index. */
    private <T extends Fragment> T openReportTab(int index) throws Exception {
        detail = openMatch(101);
        closeDialogs(detail.getChildFragmentManager());
        await(() -> detail.getMatchReportFragment() != null);
        // The detail's second tab holds the match report.
        tap(detail.mTabLayout.getTabAt(1).view);
        report = detail.getMatchReportFragment();
        tap(report.mTabLayout.getTabAt(index).view);
        // The cast is unchecked, so the caller's type must match the fragment at that index or the
        // assignment throws ClassCastException.
        @SuppressWarnings("unchecked")
        T tab = (T) report.getChildFragmentManager().findFragmentByTag("f" + index);
        return tab;
    }

    @Test
    public void theRankingFollowsThePositionAndPerMinuteFilter() throws Exception {
        BrivaTorFragment ranking = openReportTab(0);
        // texts reads the laid-out views, so the test waits for child rows and not just for an
        // adapter count.
        await(() -> ranking.mRecyclerPlayers.getChildCount() > 0);
        // Both teams' players, most points first.
        assertEquals(12, ranking.playersAdapter.getItemCount());
        assertEquals(Arrays.asList("1. Lena Okafor", "HAR", "+11p"), texts(ranking.mRecyclerPlayers).subList(0, 3));

        // Turning off goalkeepers, defenders and midfielders leaves forwards, and the time toggle
        // switches points to per minute.
        tap(ranking.getView().findViewById(R.id.image_filter));
        FilterBottomSheet filter = (FilterBottomSheet) ranking.getChildFragmentManager().findFragmentByTag("FilterBottomSheet");
        await(() -> filter.mToggleTime != null);
        tap(filter.mButtonGoalkeepers);
        tap(filter.mButtonDefenders);
        tap(filter.mButtonMidfielders);
        tap(filter.mToggleTime);
        tap(filter.getDialog().findViewById(R.id.text_done));

        // Two forwards remain, and both show +0p/min.
        assertEquals(2, ranking.playersAdapter.getItemCount());
        assertEquals(Arrays.asList("1. Lena Okafor", "HAR", "+0p/min", "2. Tomas Vey", "MIL", "+0p/min"),
                texts(ranking.mRecyclerPlayers).subList(0, 6));
    }

    @Test
    public void theLineUpsShowBothTeamsInTheirFormationsAndTheBenches() throws Exception {
        LineupsFragment lineups = openReportTab(1);
        await(() -> lineups.lineupsAdapter.getItemCount() > 0);

        // Ten rows, five players per side, drawn on the visible field.
        assertEquals(10, lineups.lineupsAdapter.getItemCount());
        assertEquals(View.VISIBLE, lineups.mConstraintFootballField.getVisibility());
        // Texts are read from the whole view in layout order, so their positions follow the field
        // from the home side to the away side.
        List<String> texts = texts(lineups.getView());
        // Five a side ("211" and "121"): the home goalkeeper's row first; the away team mirrored, its goalkeeper last.
        assertEquals(Arrays.asList("HBT", "1", "Brandt"), texts.subList(0, 3));
        // The away goalkeeper, number 1 Weiss, comes just before the away team's code.
        assertEquals(Arrays.asList("1", "Weiss", "MRV"), texts.subList(texts.indexOf("MRV") - 2, texts.indexOf("MRV") + 1));
        // The texts are passed as the failure message, so a mismatch prints what the screen
        // showed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Substitutes Harbour Town", "14 Costa", "Substitutes Mill Rovers", "16 Horak")));
    }

    @Test
    public void theSummaryShowsTheMatchEventsNewestFirst() throws Exception {
        MatchSummaryFragment summary = openReportTab(2);
        await(() -> summary.adapter.getItemCount() > 0);

        // Start, goal, first half's points, half time, second half's start, shot and substitution.
        assertEquals(7, summary.adapter.getItemCount());
        assertEquals(Arrays.asList("55'", "Pavel Horak", "Jonas Falk", "51'", "Tomas Vey",
                "Tomas Vey tests the keeper from distance.", "+10 p", "45'", "+4 p", "Lena Okafor", "(1 - 0)", "23'"),
                texts(summary.mRecyclerSummary));
    }

    @Test
    public void allActionsShowTheStoriesNewestFirstAndFetchOnlyNewerOnesOnReturn() throws Exception {
        AllActionsFragment actions = openReportTab(3);
        await(() -> actions.adapter.getItemCount() > 0);
        List<String> stories = Arrays.asList("Tomas Vey 51'", "Tomas Vey tests the keeper from distance. 2.0p",
                "45'", "Half time.", "Lena Okafor 23'", "Goal! Lena Okafor finishes low into the corner. 6.0p");
        assertEquals(stories, texts(actions.rvMatchFeeds));

        // Switching away and back asks for newer stories. None exist, so the list must stay the
        // same, with no duplicates.
        tap(report.mTabLayout.getTabAt(2).view);
        tap(report.mTabLayout.getTabAt(3).view);
        // settle runs the looper for a second, because the answer to that request leaves nothing
        // on screen to await.
        settle();

        assertEquals(stories, texts(actions.rvMatchFeeds));
    }

    @Test
    public void theInsightsTabLeadsTheFansPageOfAFanWithAFavouritePlayerAndOpensItsPosts() throws Exception {
        detail = openMatch(101);
        closeDialogs(detail.getChildFragmentManager());
        FansFragment[] fans = new FansFragment[1];
        // The fans page is the detail's first pager page, and for a fan with a favourite its own
        // first page must be insights.
        await(() -> (fans[0] = (FansFragment) detail.getChildFragmentManager().findFragmentByTag("f0")) != null
                && fans[0].getChildFragmentManager().findFragmentByTag("f0") instanceof InsightsFragment);
        InsightsFragment insights = (InsightsFragment) fans[0].getChildFragmentManager().findFragmentByTag("f0");
        await(() -> insights.mRecyclerPosts.getChildCount() > 0);
        assertEquals(Arrays.asList("Match host", "One-on-one", "Leaderboard", "Your points"), texts(fans[0].mTabLayout));
        assertTrue(texts(insights.mRecyclerPosts).contains("Harbour press high"));

        // Tapping the first post opens its details sheet in the insights fragment's child manager,
        // as the first fragment there.
        tap(insights.mRecyclerPosts.getChildAt(0).findViewById(R.id.layout_root));

        PostDetailsBottomSheetFragment post = (PostDetailsBottomSheetFragment) insights.getChildFragmentManager().getFragments().get(0);
        assertEquals(Arrays.asList("Harbour press high",
                "Harbour Town have won the ball back in Mill Rovers' half eleven times."), dialogTexts(post));
    }
}
