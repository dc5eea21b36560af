package com.quanotec.app.ui.tab_matches.match_detail;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.FansFragment;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;

import f.h.a.a.c.c.a.models.CalendarDay;
import f.h.a.a.c.c.a.models.MatchItem;

import java.util.function.ToIntFunction;

/** A fan's way into the fan zone: log in, start the app, tap the match's day and its row in the match list. */
public abstract class FanZoneTest extends ServerTest {

    protected MainActivity main;

    protected MatchDetailFragment openMatch(String email, String password, long matchId) throws Exception {
        logIn(email, password);
        main = (MainActivity) startApp();
        MatchListFragment list = main.matchListFragment;
        await(() -> list.adapter != null && !list.getMatches().isEmpty());
        MatchItem match = list.getMatches().stream().filter(m -> m.matchInfo.getMatchId() == matchId).findFirst().get();
        int day = list.getDays().indexOf(new CalendarDay(match.matchInfo.getScheduledStartDate()));
        if (day != list.selectedDayIndex) {
            tap(list.mRecyclerDays, day, R.id.linearRoot);
        }
        tap(list.mRecyclerMatches, list.adapter.items.indexOf(match), R.id.linear_root);
        return shown(main.getSupportFragmentManager(), MatchDetailFragment.class);
    }

    /** The match's fan zone, on the tab that the fan zone places at the position given, e.g. its leaderboard's. */
    protected static FansFragment fanZone(MatchDetailFragment detail, ToIntFunction<FansFragment> tab) throws InterruptedException {
        FansFragment fans = shown(detail.getChildFragmentManager(), "f0");
        fans.mTabLayout.getTabAt(tab.applyAsInt(fans)).select();
        return fans;
    }

    /** Taps the view of the given id in the recycler's row at the position, scrolling to it first. */
    public static void tap(RecyclerView recycler, int position, int id) throws InterruptedException {
        recycler.scrollToPosition(position);
        await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        click(row.getId() == id ? row : row.findViewById(id));
    }

    /** Clicks the view and lets the main looper run, which the app's debounced click listeners wait for. */
    public static void click(View view) throws InterruptedException {
        view.performClick();
        await(() -> true);
    }

    /** The fragment or sheet of the class, once the manager shows it under its simple name. */
    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) throws InterruptedException {
        return shown(manager, type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentManager manager, String tag) throws InterruptedException {
        await(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).isResumed());
        return (T) manager.findFragmentByTag(tag);
    }
}
