/*
 * Drives the leagues settings screen against the test server. The test logs in and opens the
 * screen from the settings. It reads each row as "name on/off" through rows and moves rows with
 * synthetic touch gestures in drag. Before every second check, reopen waits for the presenter's
 * disposable to be disposed and then launches a fresh screen, so that check reads the order and
 * switches loaded back from the server rather than the live screen's state. The main looper is
 * idled in rows and drag so that queued layout, adapter and animation work runs before anything is
 * read.
 */
package com.quanotec.app.ui.tab_profile.settings.my_leagues;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openFromSettings;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.ServerTest;

import com.quanotec.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My leagues, from the settings: leagues dragged into a new order and switched off, at least one staying on; saved. */
public class LeaguesSettingsTest extends ServerTest {

    @Test
    public void leaguesAreReorderedAndSwitchedOffWithOneLeftOn() throws Exception {
        logIn("anna@example.com", "anna-pass");
        LeaguesSettingsActivity leagues = openFromSettings(R.id.text_my_leagues);
        // The list fills only after the server answers, so the two rows are awaited before the
        // first order check.
        await(() -> rows(leagues).size() == 2);
        assertEquals(List.of("Coastal League on", "Valley Cup on"), rows(leagues));

        // Dragging row 0 down by one swaps the two leagues, as the next assertion expects.
        drag(leagues.mRecyclerLeagues, 0, 1);
        assertEquals(List.of("Valley Cup on", "Coastal League on"), rows(leagues));
        assertEquals(List.of("Valley Cup on", "Coastal League on"), rows(reopen(leagues)));

        // After the drag the top row is the second league, so this tap switches it off. The
        // expected rows below show the switched-off league moved under the one still on, so the
        // next tap at row 0 hits the only league left on and is refused with a toast, leaving it
        // on.
        tap(toggle(leagues, 0));
        tap(toggle(leagues, 0));
        assertEquals("You need to select at least one league", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Coastal League on", "Valley Cup off"), rows(leagues));
        assertEquals(List.of("Coastal League on", "Valley Cup off"), rows(reopen(leagues)));
    }

    /** The screen opened again once its save is done, as the server has the leagues now. */
    private static LeaguesSettingsActivity reopen(LeaguesSettingsActivity leagues) throws Exception {
        // A disposed disposable is taken as the end of the save request; launching before that
        // could load the order from before the change.
        await(() -> leagues.presenter.disposable.isDisposed());
        LeaguesSettingsActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), LeaguesSettingsActivity.class));
        await(() -> rows(again).size() == 2);
        return again;
    }

    private static ToggleButton toggle(LeaguesSettingsActivity leagues, int row) {
        // findViewHolderForAdapterPosition gives null for rows not laid out; with two short rows
        // both are on screen.
        return leagues.mRecyclerLeagues.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.toggle_enable_league);
    }

    /** Each row's league and whether it is on, in the order shown. */
    private static List<String> rows(LeaguesSettingsActivity leagues) {
        // Idling first lets pending adapter updates and layout run, so the view holders match the
        // adapter.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        RecyclerView list = leagues.mRecyclerLeagues;
        // Before an adapter is set the loop reads nothing and returns an empty list, which the
        // callers' awaits keep polling.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Rows not laid out are skipped, so the list can be shorter than the item count.
            if (row != null) {
                rows.add(((TextView) row.itemView.findViewById(R.id.text_league_name)).getText() + " "
                        + (((ToggleButton) row.itemView.findViewById(R.id.toggle_enable_league)).isChecked() ? "on" : "off"));
            }
        }
        return rows;
    }

    /** Presses the row's handle, moves it down by the given number of rows and lets go, as a finger does. */
    private static void drag(RecyclerView list, int row, int by) {
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        View handle = item.findViewById(R.id.image_order_leagues);
        // The handle's centre in the list's coordinates is the row's offset in the list plus the
        // handle's offset in the row.
        float x = item.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = item.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves 20 ms apart, each a quarter of the way. With by = 1 and a 100 px row, y grows
        // by 37.5, 75, 112.5 and 150 px. Idling 20 ms between moves lets the touch helper see a
        // gesture that moves over time.
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x,
                    y + by * item.getHeight() * 1.5f * step / 4, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The release comes at the full 1.5 rows, so the dragged row ends past the middle of the
        // neighbour it swaps with.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y + by * item.getHeight() * 1.5f, 0));
        // One second of idling lets the drop animation and the reorder settle before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
