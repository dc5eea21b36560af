/*
 * Opens settings as anna and taps each row in turn. Three rows start activities, and their intents
 * are read in the order they were recorded. The rules and edit-profile rows add fragments instead,
 * found by their class-name tags. Back pops the rules fragment first, so that the next tap goes to
 * the settings view.
 */
package com.quanotec.app.ui.tab_profile.settings;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openSettings;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.shown;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.edit_profile.EditProfileFragment;
import com.quanotec.app.ui.tab_profile.settings.my_leagues.LeaguesSettingsActivity;
import com.quanotec.app.ui.tab_profile.settings.rules.RulesFragment;
import com.quanotec.app.ui.tab_profile.settings.terms_and_conditions.TermsAndConditionsActivity;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.YourTeamActivity;

import org.junit.Test;

/** The settings the profile tab opens: each row opens its screen. */
public class SettingsTest extends ServerTest {

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        logIn("anna@example.com", "anna-pass");
        SettingsFragment settings = openSettings();
        FragmentActivity main = settings.getActivity();

        tap(settings.getView().findViewById(R.id.text_my_leagues));
        // getNextStartedActivity consumes the oldest recorded intent, so each tap is followed by
        // its own read.
        assertEquals(LeaguesSettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(settings.getView().findViewById(R.id.text_your_team));
        Intent yourTeam = shadowOf(main).getNextStartedActivity();
        assertEquals(YourTeamActivity.class.getName(), yourTeam.getComponent().getClassName());
        // The team screen is opened with from_edit_screen set to true.
        assertTrue(yourTeam.getBooleanExtra("from_edit_screen", false));
        tap(settings.getView().findViewById(R.id.text_terms));
        assertEquals(TermsAndConditionsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(settings.getView().findViewById(R.id.text_rules));
        shown(main, RulesFragment.class);
        main.onBackPressed();
        // Waiting for the tag to go makes sure the back press has finished before the next row is
        // tapped.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("RulesFragment") == null);
        tap(settings.getView().findViewById(R.id.text_edit_profile));
        shown(main, EditProfileFragment.class);
    }
}
