/*
 * When the highlight animation ends, the detail dialog's description and got-it views are made
 * visible; the base listener does the showing and skips null views.
 */
package app.core.main.view.anim.detail;

import android.view.View;

import com.quanotec.app.utils.tutorial.match_detail_dialog.MatchDetailTutorialDialog;

import app.feed.view.TutorialAnimListener;

/**
 * Shows the match detail tutorial's description and its got-it button.
 */
public class MatchDetailAnimListener extends TutorialAnimListener {
    public final MatchDetailTutorialDialog dialog;

    public MatchDetailAnimListener(MatchDetailTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected View[] shownViews() {
        // The array is built on each call, so it holds whatever the dialog's fields are at the
        // moment the animation ends.
        return new View[] {dialog.mTextDescription, dialog.mTextGotIt};
    }
}
