package com.quanotec.app.ui.tab_matches;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;

/** The matches tab as a fan who logged in reaches it: the match list, then a match's detail. */
public abstract class MatchesTabTest extends ServerTest {

    protected FragmentActivity main;
    protected MatchListFragment matchList;
    private TimeZone zone;

    /** The seed's matches lie two days ago, an hour ago and in a day: where it is midday, that is three days. */
    @Before
    public void middayZone() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Logs anna in, starts the app and waits for the match list's first load. */
    protected void openMatchList() throws Exception {
        logIn("anna@example.com", "anna-pass");
        main = (FragmentActivity) startApp();
        matchList = (MatchListFragment) main.getSupportFragmentManager().findFragmentByTag("MatchListFragment");
        await(() -> matchList.adapter.getItemCount() > 1);
    }

    /** Opens the match list and taps the row of the match with the id on the day shown. */
    protected MatchDetailFragment openMatch(long matchId) throws Exception {
        openMatchList();
        closeDialogs(main.getSupportFragmentManager());
        RecyclerView rows = matchList.mRecyclerMatches;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            Object item = matchList.adapter.items.get(i);
            if (item instanceof f.h.a.a.c.c.a.models.MatchItem
                    && ((f.h.a.a.c.c.a.models.MatchItem) item).matchInfo.getMatchId() == matchId) {
                rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.linear_root).performClick();
            }
        }
        MatchDetailFragment[] detail = new MatchDetailFragment[1];
        await(() -> (detail[0] = (MatchDetailFragment) main.getSupportFragmentManager()
                .findFragmentByTag("MatchDetailFragment")) != null && detail[0].presenter.loaded);
        return detail[0];
    }

    /** Closes the tutorials and sheets that the screens opened, as the fan would. */
    protected static void closeDialogs(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            } else {
                closeDialogs(fragment.getChildFragmentManager());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a dialog fragment shows in its own window. */
    protected static List<String> dialogTexts(DialogFragment dialog) {
        return texts(dialog.getDialog().getWindow().getDecorView());
    }

    /** Taps a view bound with ButterKnife's debouncing listener, which takes one tap per frame. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run, for animations. */
    protected static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper for a second, for requests whose answer changes nothing on screen. */
    protected static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
    }
}
