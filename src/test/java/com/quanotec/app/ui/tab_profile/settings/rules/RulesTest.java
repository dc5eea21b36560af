/*
 * Logs in, taps the rules entry in the settings and checks, through Robolectric's WebView shadow,
 * the URL the rules page loaded and that JavaScript is enabled.
 */
package com.quanotec.app.ui.tab_profile.settings.rules;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openSettings;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.shown;
import static com.quanotec.app.ui.tab_profile.ProfileScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.testing.ServerTest;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.SettingsFragment;

import org.junit.Test;

/** The rules page the settings open. */
public class RulesTest extends ServerTest {

    @Test
    public void theRulesPageLoadsWithJavaScript() throws Exception {
        logIn("anna@example.com", "anna-pass");
        SettingsFragment settings = openSettings();
        tap(settings.getView().findViewById(R.id.text_rules));
        // shown finds the RulesFragment that the tap put into the settings' activity.
        RulesFragment rules = shown(settings.getActivity(), RulesFragment.class);

        // The shadow only records the last URL passed to loadUrl; no page is fetched.
        assertEquals("https://app.example/rules", shadowOf(rules.mWebView).getLastLoadedUrl());
        assertTrue(rules.mWebView.getSettings().getJavaScriptEnabled());
    }
}
