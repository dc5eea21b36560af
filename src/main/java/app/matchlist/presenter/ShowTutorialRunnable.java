package app.matchlist.presenter;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;
import com.quanotec.app.utils.tutorial.match_list_dialog.MatchListTutorialDialog;

/**
 * Opens the match list tutorial, anchored on the row returned by G(1).
 */
public final class ShowTutorialRunnable implements Runnable {
    public final MatchListFragment fragment;

    public ShowTutorialRunnable(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Does nothing unless the recycler exists and G(1) is non-null. That row's itemView is
        // cast to CardView, so its layout must be a CardView or the cast throws.
        if (fragment.mRecyclerMatches != null) {
            if (fragment.mRecyclerMatches.G(1) != null) {
                CardView cardView = (CardView) fragment.mRecyclerMatches.G(1).itemView;
                float cornerRadius = cardView.getRadius();
                // infoTextRect covers the whole row. Both rects are in screen coordinates from
                // getGlobalVisibleRect.
                Rect infoTextRect = new Rect();
                Rect pinkPlusIconRect = new Rect();
                fragment.mRecyclerMatches.G(1).itemView.getGlobalVisibleRect(infoTextRect);
                // The row must contain R.id.image_pick_player, or findViewById returns null and
                // this line throws.
                fragment.mRecyclerMatches.G(1).itemView.findViewById(R.id.image_pick_player).getGlobalVisibleRect(pinkPlusIconRect);

                MatchListTutorialDialog dialog = new MatchListTutorialDialog();
                Bundle bundle = new Bundle();
                // These bundle keys must stay identical to the ones the tutorial dialog reads.
                bundle.putParcelable("rectf", new RectF(infoTextRect));
                bundle.putParcelable("pink_plus_rectf", new RectF(pinkPlusIconRect));
                bundle.putFloat("card_corner_radius", cornerRadius);
                dialog.O1(bundle);
                dialog.a0 = false;
                Dialog tutorialDialog = dialog.d0;
                // d0 may still be null here, so setCancelable runs only when it exists.
                if (tutorialDialog != null) {
                    tutorialDialog.setCancelable(false);
                }
                dialog.e2(fragment.U0(), MatchListTutorialDialog.class.getSimpleName());
                // Runs only when the tutorial was shown, not when the row was absent.
                fragment.presenter.sessionRepository.setEmailConfirmed(false);
            }
        }
    }
}
