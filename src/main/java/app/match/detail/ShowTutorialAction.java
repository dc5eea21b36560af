/*
 * Shows the match-detail tutorial dialog anchored on the selected-player avatar. It measures the
 * avatar's on-screen rectangle, passes it to the dialog as the "rectf" argument, makes the dialog
 * non-cancelable, and shows it on the child fragment manager unless one is already there under its
 * tag.
 */
package app.match.detail;

import androidx.fragment.app.FragmentManager;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.utils.tutorial.match_detail_dialog.MatchDetailTutorialDialog;

public final class ShowTutorialAction implements Runnable {
    public final MatchDetailFragment fragment;

    public ShowTutorialAction(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MatchDetailFragment matchDetailFragment = this.fragment;
        Rect rect = new Rect();
        // Global coordinates describe where the avatar sits on screen, independent of its parent
        // layouts.
        matchDetailFragment.mCivSelectedPlayerAvatar.getGlobalVisibleRect(rect);
        MatchDetailTutorialDialog dialog = new MatchDetailTutorialDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("rectf", new RectF(rect));
        dialog.setArguments(bundle);
        // The tutorial dialog cannot be dismissed by the user
        dialog.setCancelable(false);
        // setCancelable on the fragment covers a dialog it builds later; the direct call only
        // applies when a Dialog object already exists.
        Dialog shownDialog = dialog.getDialog();
        if (shownDialog != null) {
            shownDialog.setCancelable(false);
        }
        FragmentManager fragmentManager = matchDetailFragment.getChildFragmentManager();
        // The tag lookup stops repeated runs from adding a second tutorial dialog; the class's
        // simple name serves as both the lookup tag and the show tag.
        if (fragmentManager.findFragmentByTag(MatchDetailTutorialDialog.class.getSimpleName()) == null) {
            dialog.show(fragmentManager, MatchDetailTutorialDialog.class.getSimpleName());
        }
    }
}
