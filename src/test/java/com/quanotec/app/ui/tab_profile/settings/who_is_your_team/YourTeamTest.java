/*
 * Covers two routes through the team picker. From the settings, the Continue button is hidden and
 * picks are saved when back is pressed. From the log-in flow, Continue saves the picks and starts
 * the main screen. Each test launches a fresh picker afterwards and reads the picked teams from
 * the cards' backgrounds, so the checks see what was stored rather than the finished screen's
 * state. grid reaches a tab's list through the pager adapter's fragments and waits for it to show
 * teams; names and selected read only laid-out children.
 */
package com.quanotec.app.ui.tab_profile.settings.who_is_your_team;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openFromSettings;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.view.TabPagerAdapter;
import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.fragment.YourTeamListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Who is your team: a tab per competition, a grid of teams to tap, saved; from the settings and from the log-in flow. */
public class YourTeamTest extends ServerTest {

    @Test
    public void teamsPickedFromTheSettingsAreSavedOnBack() throws Exception {
        logIn("anna@example.com", "anna-pass");
        YourTeamActivity teams = openFromSettings(R.id.text_your_team);
        // The tabs come from the server's competitions, so their count is awaited before reading
        // them.
        await(() -> teams.mTabLayout.getTabCount() == 2);
        assertEquals("Coastal League", teams.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("Valley Cup", teams.mTabLayout.getTabAt(1).getText().toString());
        // Opened from the settings, the Continue button is gone; back is the save path here.
        assertEquals(View.GONE, teams.mTextButtonContinue.getVisibility());
        RecyclerView coastal = grid(teams, 0);
        // The first tab's grid has three columns and three teams, so all of them are laid out in
        // one row.
        assertEquals(3, ((GridLayoutManager) coastal.getLayoutManager()).getSpanCount());
        assertEquals(List.of("Harbour Town", "Mill Rovers", "Eastfield United"), names(coastal));

        // The second team is picked. The third is picked and then unpicked by the repeated tap, so
        // this tab keeps only the second.
        tap(coastal.getChildAt(1));
        tap(coastal.getChildAt(2));
        tap(coastal.getChildAt(2));
        teams.mTabLayout.getTabAt(1).select();
        // The second tab's second team is picked, giving the two names the reopened picker must
        // show.
        tap(grid(teams, 1).getChildAt(1));
        teams.onBackPressed();
        await(teams::isFinishing);

        YourTeamActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), YourTeamActivity.class)
                .putExtra("from_edit_screen", true));
        await(() -> again.mTabLayout.getTabCount() == 2);
        assertEquals(List.of("Mill Rovers", "Oak Park"), selected(again));
    }

    @Test
    public void continueFromTheLogInFlowSavesAndOpensTheMatches() throws Exception {
        // A second account is used, so its picks start apart from those the first test saves.
        logIn("ben@example.com", "ben-pass");
        Intent fromLogIn = new Intent(RuntimeEnvironment.getApplication(), YourTeamActivity.class)
                .putExtra("from_edit_screen", false).putExtra("from_login_screen", true);
        YourTeamActivity teams = launch(fromLogIn);
        await(() -> teams.mTabLayout.getTabCount() == 2);

        tap(grid(teams, 0).getChildAt(0));
        tap(teams.mTextButtonContinue);
        await(teams::isFinishing);

        // The finishing picker must have started MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(teams).getNextStartedActivity().getComponent().getClassName());
        YourTeamActivity again = launch(fromLogIn);
        await(() -> again.mTabLayout.getTabCount() == 2);
        assertEquals(List.of("Harbour Town"), selected(again));
    }

    /** The team grid of the tab at the index, once it shows its teams. */
    private static RecyclerView grid(YourTeamActivity teams, int tab) throws InterruptedException {
        // The pager adapter holds its fragments in a list indexed by tab, so the tab index picks
        // the page directly.
        Fragment page = ((TabPagerAdapter) teams.mViewPager.getAdapter()).fragments.get(tab);
        RecyclerView grid = ((YourTeamListFragment) page).mRecycler;
        // A page whose teams have not arrived has no children; waiting avoids reading an empty
        // grid.
        await(() -> grid.getChildCount() > 0);
        return grid;
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // getChildCount counts only the laid-out views, so only the teams on screen are read.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.team_name_text)).getText().toString());
        }
        return names;
    }

    /** The teams shown as picked (with the selected card) in every tab. */
    private static List<String> selected(YourTeamActivity teams) throws InterruptedException {
        List<String> selected = new ArrayList<>();
        for (int tab = 0; tab < teams.mTabLayout.getTabCount(); tab++) {
            RecyclerView grid = grid(teams, tab);
            List<String> names = names(grid);
            for (int i = 0; i < names.size(); i++) {
                View card = grid.getChildAt(i).findViewById(R.id.linear_root);
                // Being picked is read from the drawable resource the card background was created
                // from: card_edge marks a picked card.
                if (shadowOf(card.getBackground()).getCreatedFromResId() == R.drawable.card_edge) {
                    selected.add(names.get(i));
                }
            }
        }
        return selected;
    }
}
