package app.core.main.view.anim.list;

import android.view.View;

import com.quanotec.app.utils.tutorial.match_list_dialog.MatchListTutorialDialog;

import app.feed.view.TutorialAnimListener;

/**
 * Step one of the match list tutorial: shows the description, the page and the Next button.
 */
public class MatchListAnimListener extends TutorialAnimListener {
    public final MatchListTutorialDialog dialog;

    public MatchListAnimListener(MatchListTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected View[] shownViews() {
        return new View[] {dialog.mTextDescription, dialog.mTextPage, dialog.mTextNext};
    }
}
