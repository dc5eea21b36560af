/*
 * When the highlight animation ends, the user settings dialog's description and got-it views
 * become visible; the superclass has the same simple name, so it is named in full.
 */
package app.feed.view.tutorial.listener;

import android.view.View;

import com.quanotec.app.utils.tutorial.user_setting_dialog.UserSettingsTutorialDialog;

/**
 * Shows the user settings tutorial's description and its got-it button.
 */
public class TutorialAnimListener extends app.feed.view.TutorialAnimListener {
    public final UserSettingsTutorialDialog dialog;

    public TutorialAnimListener(UserSettingsTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected View[] shownViews() {
        // Null entries are skipped by the superclass, so this still works once the dialog's fields
        // are cleared.
        return new View[] {dialog.mTextDescription, dialog.mTextGotIt};
    }
}
