package app.match.detail;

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
        // The avatar's global visible bounds go to the dialog as "rectf". If the avatar is not
        // laid out yet, the rect may stay empty.
        Rect rect = new Rect();
        matchDetailFragment.mCivSelectedPlayerAvatar.getGlobalVisibleRect(rect);
        MatchDetailTutorialDialog dialog = new MatchDetailTutorialDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("rectf", new RectF(rect));
        dialog.O1(bundle);
        // The tutorial dialog cannot be dismissed by the user
        dialog.a0 = false;
        Dialog shownDialog = dialog.d0;
        if (shownDialog != null) {
            shownDialog.setCancelable(false);
        }
        d.l.b.r fragmentManager = matchDetailFragment.U0();
        // Shows only if no dialog with this tag exists yet, so repeated runs don't stack copies.
        if (fragmentManager.H(MatchDetailTutorialDialog.class.getSimpleName()) == null) {
            dialog.e2(fragmentManager, MatchDetailTutorialDialog.class.getSimpleName());
        }
    }
}
