/*
 * When the highlight animation ends, the Twelve dialog's intro text and close image are made
 * visible through the base listener.
 */
package app.core.main.view.anim.twelve;

import android.view.View;

import com.quanotec.app.utils.tutorial.twelve_dialog.TwelveTutorialDialog;

import app.feed.view.TutorialAnimListener;

/**
 * Shows the Twelve tutorial's intro text and its close button.
 */
public class TwelveAnimListener extends TutorialAnimListener {
    public final TwelveTutorialDialog dialog;

    public TwelveAnimListener(TwelveTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected View[] shownViews() {
        // Read at animation end, not at construction, so views bound after this listener is made
        // are still shown.
        return new View[] {dialog.mTextIntro, dialog.mImageClose};
    }
}
