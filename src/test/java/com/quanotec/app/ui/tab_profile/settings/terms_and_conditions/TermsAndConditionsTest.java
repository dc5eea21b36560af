/*
 * Logs in, opens the terms screen from the settings, waits for the body text fetched from the test
 * server, then checks the toolbar title and the exact body.
 */
package com.quanotec.app.ui.tab_profile.settings.terms_and_conditions;

import static com.quanotec.app.ui.tab_profile.ProfileScreens.openFromSettings;
import static org.junit.Assert.assertEquals;

import app.testing.ServerTest;

import com.quanotec.R;

import org.junit.Test;

/** The terms and conditions the settings open: the page's body from the server. */
public class TermsAndConditionsTest extends ServerTest {

    @Test
    public void theTermsPageShowsItsBody() throws Exception {
        logIn("anna@example.com", "anna-pass");
        TermsAndConditionsActivity terms = openFromSettings(R.id.text_terms);

        // The body arrives asynchronously, so comparing before it is non-empty would read an empty
        // view.
        await(() -> terms.mTextTermsAndConditions.getText().length() > 0);
        assertEquals("Terms and conditions", terms.mTextToolbarTitle.getText().toString());
        assertEquals("This is a stand-in server's page: the app's real terms are served by its real server.",
                terms.mTextTermsAndConditions.getText().toString());
    }
}
