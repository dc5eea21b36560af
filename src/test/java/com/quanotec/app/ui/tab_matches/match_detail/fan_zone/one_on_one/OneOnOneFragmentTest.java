/*
 * Checks the one-on-one list of a match's fan zone for anna. For live match 101, each challenge
 * row shows both fans' points and picked players, and a challenge created on the server appears
 * after a refresh. For played match 103, the create button and the ended placeholder are gone, and
 * the winner's avatar gets a border. row() scrolls to a position and awaits its view holder, and
 * swipeToRefresh fires the layout's listener as a swipe would.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.request.MatchOpponentsRequest;

import com.quanotec.app.ui.tab_matches.match_detail.FanZoneTest;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.OneOnOneDetailViewHolder;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

/** The one-on-one challenges of a match. */
public class OneOnOneFragmentTest extends FanZoneTest {

    @Test
    public void theListShowsEachChallengeWithPointsAndPicksAndARefreshLoadsNewOnes() throws Exception {
        OneOnOneFragment oneOnOne = fanZone(openMatch("anna@example.com", "anna-pass", 101), zone -> zone.oneOnOneTabPosition).getOneOnOneFragment();
        await(() -> oneOnOne.challengesAdapter.getItemCount() == 1);
        assertEquals(asList("You", "11p", "ben", "3p", "2'", "Lena Okafor", "5'", "Tomas Vey"),
                texts(oneOnOne.mRecyclerChallenges));

        // The new challenge, with the id list [3], is created through the repository rather than
        // the screen, so only a refresh can bring it into the list.
        TestObserver<Void> sent = component().getAuthRepo().createGame(new MatchOpponentsRequest(101, asList(3L))).test();
        await(() -> sent.completions() > 0);
        swipeToRefresh(oneOnOne.mSwipeRefresh);
        await(() -> oneOnOne.challengesAdapter.getItemCount() == 2);

        // carla has not answered yet, so her side shows Pending and no picked player.
        assertEquals(asList("You", "11p", "carla", "0p", "Pending", "2'", "Lena Okafor", "No player picked"),
                texts(row(oneOnOne, 1).itemView));
    }

    @Test
    public void aPlayedMatchBordersEachWinnerAndTakesNoNewChallenges() throws Exception {
        OneOnOneFragment oneOnOne = fanZone(openMatch("anna@example.com", "anna-pass", 103), zone -> zone.oneOnOneTabPosition).getOneOnOneFragment();
        await(() -> oneOnOne.challengesAdapter.getItemCount() == 2);
        // A played match hides both the create button and the ended placeholder.
        assertEquals(View.GONE, oneOnOne.mBtnCreateChallenge.getVisibility());
        assertEquals(View.GONE, oneOnOne.mTextMatchEndedPlaceholder.getVisibility());

        // 5 points to carla's 1, then 5 to ben's 5.
        assertEquals(asList(asList("You", "5p", "carla", "1p"), asList(true, false), asList("You", "5p", "ben", "5p"), asList(false, false)),
                asList(texts(row(oneOnOne, 0).itemView).subList(0, 4), borders(row(oneOnOne, 0)),
                        texts(row(oneOnOne, 1).itemView).subList(0, 4), borders(row(oneOnOne, 1))));
    }

    /**
     * The recycler binds only the rows it lays out, so it scrolls first and then awaits the holder
     * on a later looper pass.
     */
    private static OneOnOneDetailViewHolder row(OneOnOneFragment oneOnOne, int position) throws InterruptedException {
        oneOnOne.mRecyclerChallenges.scrollToPosition(position);
        await(() -> oneOnOne.mRecyclerChallenges.findViewHolderForAdapterPosition(position) != null);
        return (OneOnOneDetailViewHolder) oneOnOne.mRecyclerChallenges.findViewHolderForAdapterPosition(position);
    }

    /**
     * A border width above zero marks the winner, and the drawn 5-5 row leaves both avatars
     * without one.
     */
    private static List<Boolean> borders(OneOnOneDetailViewHolder row) {
        return asList(row.mImageMyAvatar.getBorderWidth() > 0, row.mImageOpponentAvatar.getBorderWidth() > 0);
    }

    /** What a swipe down does: SwipeRefreshLayout calls its refresh listener. */
    static void swipeToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener field is private, so it is read by reflection. setRefreshing(true) first
        // puts the layout in the state a real swipe leaves it in.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
