/*
 * Drives the leagues tab the way a user would, using the data the server is seeded with.
 * openLeagues logs in, starts the app and selects the leagues tab. league and page then select a
 * competition tab and an inner tab, idling the main looper so the ViewPager creates the fragment
 * before it is returned. find looks up bottom sheets by their class's simple name. rows and
 * rowsAfter wait for lists to load or change before reading their texts. The tests cover the news,
 * questions, standings, team comparison, the top-players filter and its sheets, player
 * drill-downs, and recreation with sheets still open.
 */
package com.quanotec.app.ui.tab_leagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.insights.params.MatchInsightsSectionParams;
import app.model.enums.NotificationType;
import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.LeagueDetailFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.TopPlayersListFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter.FilterBottomSheet;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.NewsFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.message_dialog.MessageSentActivity;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.post_details.PostDetailsBottomSheetFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.StandingsParentFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.CompareTeamsFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.filter.FilterTeamsBottomSheetFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.StandingFragment;
import com.quanotec.app.ui.tab_leagues.player_league_all_matches.PlayerLeagueDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.ProfileParentFragment;

import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The leagues tab's jobs, opened from MainActivity's bottom navigation (or a league push) as the app opens them,
 * against the stand-in server's seed: Coastal League (with insights, group A, a final) and Valley Cup.
 */
public class LeaguesJobsTest extends ServerTest {

    /**
     * Set by openLeagues or by the push test. Tests that look fragments up in the activity's own
     * fragment manager read it from here.
     */
    private MainActivity main;

    /** Logs in, starts the app and selects the leagues tab; waits for its competition tabs. */
    private LeaguesFragment openLeagues() throws Exception {
        logIn("anna@example.com", "anna-pass");
        main = (MainActivity) startApp();
        main.mBottomNav.setSelectedItemId(R.id.leagues);
        // Both the fragment and its pager adapter are filled in only after the tab is shown and
        // the competitions have loaded. Waiting for the adapter keeps the tab selection from
        // running against an empty pager.
        await(() -> main.leaguesFragment != null && main.leaguesFragment.pagerAdapter != null);
        return main.leaguesFragment;
    }

    private static LeagueDetailFragment league(LeaguesFragment leagues, int tab) {
        leagues.mTabLayout.getTabAt(tab).select();
        idle();
        // After the idle, the adapter returns the page fragment for that position. A
        // ClassCastException here means the tab holds some other type.
        return (LeagueDetailFragment) leagues.pagerAdapter.getItem(tab);
    }

    /** Selects the league's inner tab that holds the type, as a tap on it does. */
    private static <T extends Fragment> T page(LeagueDetailFragment league, Class<T> type) {
        // The first page of a matching type wins. If no page matches, an AssertionError names the
        // type, because the inner tabs depend on what the league offers.
        for (int i = 0; i < league.pagerAdapter.getCount(); i++) {
            if (type.isInstance(league.pagerAdapter.getItem(i))) {
                league.mTabLayout.getTabAt(i).select();
                idle();
                return type.cast(league.pagerAdapter.getItem(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Idling first commits any pending show() of a sheet. If nothing carries the tag,
     * findFragmentByTag returns null and the cast passes that null through.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        idle();
        return type.cast(manager.findFragmentByTag(type.getSimpleName()));
    }

    /** The rows' texts, once the list has loaded and laid out its rows. */
    private static List<String> rows(RecyclerView recycler) throws InterruptedException {
        // Needs adapter items and laid-out children as well, because an item count alone does not
        // mean any row has been bound for texts to read.
        await(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0 && recycler.getChildCount() > 0);
        return texts(recycler);
    }

    /** Waits for the list to show other rows than these. */
    private static List<String> rowsAfter(List<String> before, RecyclerView recycler) throws InterruptedException {
        // The whole text list is compared, so a reload that shows the same rows keeps the wait
        // going until await gives up.
        await(() -> !texts(recycler).equals(before));
        return texts(recycler);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view; ButterKnife's debounced clicks take one tap until the main looper runs. */
    private static void tap(View view) {
        // ButterKnife's debounce accepts one tap until the main looper runs again, which is why
        // each tap idles right after the click.
        view.performClick();
        idle();
    }

    private static void click(View view, int id) {
        tap(view.findViewById(id));
    }

    /**
     * Resolves a color resource to the ARGB int that getCurrentTextColor returns, so the two can
     * be compared directly.
     */
    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    @Test
    public void theLeaguesTabShowsOneTabPerCompetition() throws Exception {
        LeaguesFragment leagues = openLeagues();

        // Tabs follow the server's competition order, with Coastal League at position 0, and that
        // first tab is selected on open.
        assertEquals(List.of("Coastal League", "Valley Cup"), texts(leagues.mTabLayout));
        assertEquals(0, leagues.mViewPager.getCurrentItem());
    }

    @Test
    public void aLeaguePushOpensTheTabOfItsCompetition() throws Exception {
        logIn("anna@example.com", "anna-pass");
        // The parameters point at competition 2 in season 2023, which is Valley Cup at tab
        // position 1.
        MatchInsightsSectionParams valleyCup = new MatchInsightsSectionParams(Map.of("competitionId", "2", "seasonId", "2023"));

        main = launch(MainActivity.newNotificationIntent(RuntimeEnvironment.getApplication(),
                NotificationType.ON_LEAGUE_INSIGHT_HAS_BEEN_POSTED, valleyCup, "delivery", "token"));
        await(() -> main.leaguesFragment != null && main.leaguesFragment.pagerAdapter != null);

        assertEquals(R.id.leagues, main.mBottomNav.getSelectedItemId());
        assertEquals(1, main.leaguesFragment.mViewPager.getCurrentItem());
    }

    @Test
    public void aLeagueHasNewsStandingsAndPlayersTabsAndNewsOnlyWithInsights() throws Exception {
        LeaguesFragment leagues = openLeagues();

        LeagueDetailFragment coastal = league(leagues, 0);
        // Coastal League has insights, so News comes first. Valley Cup has none, so it shows only
        // Standings and Players, and its posts fragment is never created.
        assertEquals(List.of("News", "Standings", "Players"), texts(coastal.mTabLayout));
        LeagueDetailFragment valley = league(leagues, 1);
        assertEquals(List.of("Standings", "Players"), texts(valley.mTabLayout));
        assertNull(valley.postsFragment);
    }

    @Test
    public void theNewsListsThePostsAndAPostOpensItsDetails() throws Exception {
        LeaguesFragment leagues = openLeagues();
        LeagueDetailFragment coastal = league(leagues, 0);
        NewsFragment news = page(coastal, NewsFragment.class);

        List<String> posts = rows(news.mRecyclerView);
        assertTrue(posts.toString(), posts.containsAll(List.of("Harbour Town top the table", "The editors answer",
                "ben", "How are press points counted?")));
        // The question bar at the bottom of the leagues screen is visible while the news page is
        // shown.
        assertEquals(View.VISIBLE, leagues.mLinearInputQuestion.getVisibility());

        // Child 1 is the second post row. Its details sheet repeats that post's title, author and
        // question, and adds the editors' answer.
        click(news.mRecyclerView.getChildAt(1), R.id.layout_root);
        PostDetailsBottomSheetFragment details = find(news.getChildFragmentManager(), PostDetailsBottomSheetFragment.class);
        assertEquals(List.of("The editors answer", "ben", "How are press points counted?",
                "Press points reward winning the ball back high up the pitch."), texts(details.getDialog().findViewById(R.id.layout_root)));

        // The question bar belongs to the news tab alone.
        details.dismiss();
        page(coastal, StandingsParentFragment.class);
        assertEquals(View.GONE, leagues.mLinearInputQuestion.getVisibility());
    }

    @Test
    public void aQuestionGoesToTheEditorsAndMessageSentClosesItself() throws Exception {
        LeaguesFragment leagues = openLeagues();
        rows(page(league(leagues, 0), NewsFragment.class).mRecyclerView);

        // A message of spaces alone is not sent, so no activity is started.
        leagues.mEditMessageInput.setText("   ");
        click(leagues.getView(), R.id.image_send);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        leagues.mEditMessageInput.setText("Who picks the editors?");
        click(leagues.getView(), R.id.image_send);
        // The input is cleared as soon as the question is sent.
        assertEquals("", leagues.mEditMessageInput.getText().toString());
        // A one-element array lets the lambda keep the launched activity. The checked
        // ClassNotFoundException from launchNext cannot leave the lambda, so it is rethrown as an
        // AssertionError.
        Activity[] sent = new Activity[1];
        await(() -> {
            try {
                return (sent[0] = launchNext()) != null;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(MessageSentActivity.class, sent[0].getClass());
        // Reads Coastal League's news for season 2023 through the repository and keeps only the
        // question messages, so the test can confirm the server stored the new one.
        TestObserver<List<String>> questions = component().getUserRepo().getLeagueNews(1, 2023)
                .map(news -> news.getPosts().stream().filter(post -> post.getQuestion() != null)
                        .map(post -> post.getQuestion().getMessage()).collect(Collectors.toList())).test();
        await(() -> questions.valueCount() > 0);
        assertTrue(questions.values().toString(), questions.values().get(0).contains("Who picks the editors?"));

        assertFalse(sent[0].isFinishing());
        // Advances the main looper's clock by 1.5 seconds. MessageSentActivity must have finished
        // itself by then, although it was still open before the advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(sent[0].isFinishing());
    }

    @Test
    public void standingsShowTheGroupsWithLiveScoresAndTheFinalRounds() throws Exception {
        LeaguesFragment leagues = openLeagues();
        StandingsParentFragment parent = page(league(leagues, 0), StandingsParentFragment.class);
        StandingFragment standings = (StandingFragment) parent.pagerAdapter.getItem(0);

        // Each team row reads position and name, a live score only while the team is playing,
        // points, matches played and goal difference. Eastfield United has no live score, so its
        // row has one item fewer.
        assertEquals(List.of("Group A", "1. Harbour Town", "1-0", "+4p", "2 matches", "+1 goals", "2. Mill Rovers", "1-0",
                "+3p", "2 matches", "+1 goals", "3. Eastfield United", "+1p", "2 matches", "-2 goals"), rows(standings.mRecyclerGroups));
        RecyclerView teams = standings.mRecyclerGroups.getChildAt(0).findViewById(R.id.recycler_standing_teams);
        // Harbour Town leads the live match, Mill Rovers trail it.
        assertEquals(color(R.color.colorAccent), ((TextView) teams.getChildAt(0).findViewById(R.id.text_live_scores)).getCurrentTextColor());
        assertEquals(color(R.color.red_score), ((TextView) teams.getChildAt(1).findViewById(R.id.text_live_scores)).getCurrentTextColor());

        assertEquals(List.of("Group stage", "Final"), texts(standings.mTabLayoutFinals));
        // Selecting the Final tab hides the group list and shows the finals list in its place.
        standings.mTabLayoutFinals.getTabAt(1).select();
        assertEquals(View.GONE, standings.mRecyclerGroups.getVisibility());
        assertTrue(rows(standings.mRecyclerFinals).containsAll(List.of("Eastfield United", "Harbour Town")));
    }

    @Test
    public void compareTeamsShowsTheTeamsPickedInTheFilter() throws Exception {
        LeaguesFragment leagues = openLeagues();
        StandingsParentFragment parent = page(league(leagues, 0), StandingsParentFragment.class);
        // Page 1 of the standings pager holds the team comparison.
        parent.mViewPager.setCurrentItem(1);
        idle();
        CompareTeamsFragment compare = (CompareTeamsFragment) parent.pagerAdapter.getItem(1);
        List<String> all = rows(compare.mRecyclerTeams);
        // Before filtering, Mill Rovers lead the comparison on +39 points.
        assertEquals(List.of("1. Mill Rovers", "+39p", "2 matches"), all.subList(0, 3));

        click(compare.getView(), R.id.image_filter);
        FilterBottomSheet filter = find(compare.getChildFragmentManager(), FilterBottomSheet.class);
        // Teams are compared on their totals alone: no positions, point types or per-minute results.
        assertFalse(filter.mLayoutFilterByPosition.isShown() || filter.mLayoutFilterByPointsType.isShown() || filter.mToggleTime.isShown());
        tap(filter.mButtonSelectTeam);
        FilterTeamsBottomSheetFragment teams = find(filter.getChildFragmentManager(), FilterTeamsBottomSheetFragment.class);
        // This sheet lists the teams as Mill Rovers, Harbour Town, Eastfield United. Tapping row 0
        // drops Mill Rovers, leaving 2 of the 3 selected, as the button label then says.
        assertEquals(List.of("Mill Rovers", "Harbour Town", "Eastfield United"), rows(teams.mRecycler));
        click(teams.mRecycler.getChildAt(0), R.id.linear_root);
        click(teams.getDialog().getWindow().getDecorView(), R.id.button_apply);
        assertEquals("2 teams selected", filter.mButtonSelectTeam.getText().toString());
        click(filter.getDialog().getWindow().getDecorView(), R.id.text_done);

        List<String> picked = rowsAfter(all, compare.mRecyclerTeams);
        // With Mill Rovers dropped, Harbour Town (+24p) and Eastfield United (+5p) are ranked 1
        // and 2, and Done has closed the filter sheet.
        assertEquals(List.of("1. Harbour Town", "+24p", "2 matches", "2. Eastfield United", "+5p", "2 matches"), picked);
        assertFalse(filter.isAdded());
    }

    @Test
    public void topPlayersFollowTheFilterAndItsChips() throws Exception {
        LeaguesFragment leagues = openLeagues();
        TopPlayersListFragment players = page(league(leagues, 0), TopPlayersListFragment.class);
        List<String> all = rows(players.mRecycler);
        assertEquals(List.of("1. Tomas Vey", "MIL", "+18p"), all.subList(0, 3));

        click(players.getView(), R.id.image_filter);
        FilterBottomSheet filter = find(players.getChildFragmentManager(), FilterBottomSheet.class);
        // Removing goalkeepers, defenders and midfielders leaves forwards as the only position,
        // and the time toggle switches the results to per minute.
        tap(filter.mButtonGoalkeepers);
        tap(filter.mButtonDefenders);
        tap(filter.mButtonMidfielders);
        tap(filter.mToggleTime);
        tap(filter.mButtonSelectTeam);
        FilterTeamsBottomSheetFragment teams = find(filter.getChildFragmentManager(), FilterTeamsBottomSheetFragment.class);
        // The teams come by name: Eastfield United, Harbour Town, Mill Rovers.
        rows(teams.mRecycler);
        // Row 2 is Mill Rovers in name order, so deselecting it leaves Eastfield United and
        // Harbour Town. That is why no MIL row remains and two teams are selected.
        click(teams.mRecycler.getChildAt(2), R.id.linear_root);
        click(teams.getDialog().getWindow().getDecorView(), R.id.button_apply);
        click(filter.getDialog().getWindow().getDecorView(), R.id.text_done);

        List<String> forwards = rowsAfter(all, players.mRecycler);
        // Values are now points per minute among the forwards of the two remaining teams.
        assertEquals(List.of("1. Lena Okafor", "HAR", "+0.2p/min"), forwards.subList(0, 3));
        assertFalse(forwards.contains("MIL"));
        assertEquals("2 teams selected", players.mTextTeams.getText().toString());
        assertEquals("Results per minute", players.mTextPerMinutes.getText().toString());
        assertEquals(View.VISIBLE, players.mButtonForwards.getVisibility());
        // A chip is visible for each chosen position only, so forwards shows and midfielders is
        // hidden.
        assertEquals(View.GONE, players.mButtonMidfielders.getVisibility());

        // Removing the last position chip leaves no position, which stands for all of them.
        int forwardCount = players.mRecycler.getAdapter().getItemCount();
        tap(players.mButtonForwards);
        assertEquals(View.VISIBLE, players.mTextAllPositions.getVisibility());
        await(() -> players.mRecycler.getAdapter().getItemCount() > forwardCount);
        // With no position chip left, all positions apply again, and the list grows from the
        // forwards alone to all twelve players of the two teams.
        assertEquals(12, players.mRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aPlayerOpensHisLeagueMatchesAndEachOpensHisProfileInThatMatch() throws Exception {
        LeaguesFragment leagues = openLeagues();
        TopPlayersListFragment players = page(league(leagues, 0), TopPlayersListFragment.class);
        rows(players.mRecycler);

        // Row 0 is Tomas Vey, the top scorer. His page lists his league matches with the points he
        // earned in each.
        click(players.mRecycler.getChildAt(0), R.id.linear_root);
        PlayerLeagueDetailFragment matches = find(main.getSupportFragmentManager(), PlayerLeagueDetailFragment.class);
        assertEquals("Tomas Vey", matches.mTextPlayerName.getText().toString());
        assertEquals(List.of("Harbour Town vs Mill Rovers", "+3p", "Mill Rovers vs Eastfield United", "+15p"), rows(matches.mRecyclerView));

        click(matches.mRecyclerView.getChildAt(0), R.id.linear_root);
        ProfileParentFragment profile = find(main.getSupportFragmentManager(), ProfileParentFragment.class);
        // The profile opens on match 101 for player 125, the first match in his list.
        assertEquals(101, profile.getArguments().getLong("match_id"));
        assertEquals(125, profile.getArguments().getLong("player_id"));
        await(() -> texts(profile.getView()).contains("Tomas Vey"));
        assertTrue(texts(profile.getView()).toString(), texts(profile.getView()).containsAll(List.of("Player profile", "HBT 1-0 MRV")));
    }

    @Test
    public void theFilterSheetsKeepAChoiceAndSaveTeamsOnlyOnApplyOrDone() throws Exception {
        LeaguesFragment leagues = openLeagues();
        TopPlayersListFragment players = page(league(leagues, 0), TopPlayersListFragment.class);
        rows(players.mRecycler);
        click(players.getView(), R.id.image_filter);
        FilterBottomSheet filter = find(players.getChildFragmentManager(), FilterBottomSheet.class);

        // At least one position and one point type stay; the "all" checks bring every one back.
        for (View button : List.of(filter.mButtonGoalkeepers, filter.mButtonDefenders, filter.mButtonMidfielders, filter.mButtonForwards,
                filter.mButtonAttack, filter.mButtonDefence, filter.mButtonShots, filter.mButtonOffTheBall, filter.mButtonFanLove)) {
            // Each button toggles its choice off, but the last remaining position and point type
            // cannot be removed, so one of each stays.
            tap(button);
        }
        assertEquals(1, filter.filterState.positions.size());
        assertEquals(1, filter.filterState.types.size());
        // The "all" checks bring every position and every point type back at once.
        tap(filter.mCheckAllPlayers);
        tap(filter.mCheckTotalPoints);
        assertTrue(filter.filterState.hasAllPositions() && filter.filterState.hasAllTypes());

        // An empty team choice is refused; Back drops the toggles, Close shuts both sheets.
        tap(filter.mButtonSelectTeam);
        FilterTeamsBottomSheetFragment teams = find(filter.getChildFragmentManager(), FilterTeamsBottomSheetFragment.class);
        // The checkbox icon clears the team selection. Done then refuses the empty choice, keeps
        // the sheet open and shows the warning text.
        tap(teams.mCheckboxIcon);
        click(teams.getDialog().getWindow().getDecorView(), R.id.text_done);
        assertTrue(teams.isAdded());
        assertTrue(texts(main.findViewById(android.R.id.content)).contains("Select at least one team"));
        // Back closes only the teams sheet and leaves the filter enabled, without saving the empty
        // choice.
        click(teams.getDialog().getWindow().getDecorView(), R.id.button_back);
        assertFalse(teams.isAdded());
        assertTrue(filter.filterState.enabled);

        tap(filter.mButtonSelectTeam);
        teams = find(filter.getChildFragmentManager(), FilterTeamsBottomSheetFragment.class);
        // Reopened, the teams sheet still has every team selected, because the empty choice was
        // never saved.
        assertTrue(teams.allSelected);
        // The close icon shuts the teams sheet and the filter sheet beneath it.
        click(teams.getDialog().getWindow().getDecorView(), R.id.close_icon_container);
        assertFalse(teams.isAdded());
        assertFalse(filter.isAdded());
    }

    @Test
    public void sheetsLeftOpenSurviveTheSystemRecreatingTheScreen() throws Exception {
        LeagueDetailFragment coastal = league(openLeagues(), 0);
        NewsFragment news = page(coastal, NewsFragment.class);
        rows(news.mRecyclerView);
        click(news.mRecyclerView.getChildAt(1), R.id.layout_root);
        assertTrue(find(news.getChildFragmentManager(), PostDetailsBottomSheetFragment.class).isAdded());
        TopPlayersListFragment players = page(coastal, TopPlayersListFragment.class);
        rows(players.mRecycler);
        click(players.getView(), R.id.image_filter);
        tap(find(players.getChildFragmentManager(), FilterBottomSheet.class).mButtonSelectTeam);

        // The news details sheet and the teams sheet stacked on the filter are still open. The
        // test passes if recreation and the idle that follows raise no exception.
        main.recreate();
        idle();
    }
}
