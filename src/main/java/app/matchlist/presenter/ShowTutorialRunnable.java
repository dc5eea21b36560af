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
 * Opens the match list tutorial, anchored on the row at adapter position 1.
 */
public final class ShowTutorialRunnable implements Runnable {
    public final MatchListFragment fragment;

    public ShowTutorialRunnable(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Does nothing unless the recycler exists and row 1 has a holder. That row's itemView is
        // cast to CardView, so its layout must be a CardView or the cast throws.
        if (fragment.mRecyclerMatches != null) {
            if (fragment.mRecyclerMatches.findViewHolderForAdapterPosition(1) != null) {
                CardView cardView = (CardView) fragment.mRecyclerMatches.findViewHolderForAdapterPosition(1).itemView;
                float cornerRadius = cardView.getRadius();
                // infoTextRect covers the whole row. Both rects are in screen coordinates from
                // getGlobalVisibleRect.
                Rect infoTextRect = new Rect();
                Rect pinkPlusIconRect = new Rect();
                fragment.mRecyclerMatches.findViewHolderForAdapterPosition(1).itemView.getGlobalVisibleRect(infoTextRect);
                // The row must contain R.id.image_pick_player, or findViewById returns null and
                // this line throws.
                fragment.mRecyclerMatches.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_pick_player).getGlobalVisibleRect(pinkPlusIconRect);

                MatchListTutorialDialog dialog = new MatchListTutorialDialog();
                Bundle bundle = new Bundle();
                // These bundle keys must stay identical to the ones the tutorial dialog reads.
                bundle.putParcelable("rectf", new RectF(infoTextRect));
                bundle.putParcelable("pink_plus_rectf", new RectF(pinkPlusIconRect));
                bundle.putFloat("card_corner_radius", cornerRadius);
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                Dialog tutorialDialog = dialog.getDialog();
                // The dialog may still be null here, so setCancelable runs only when it exists.
                if (tutorialDialog != null) {
                    tutorialDialog.setCancelable(false);
                }
                dialog.show(fragment.getChildFragmentManager(), MatchListTutorialDialog.class.getSimpleName());
                // Runs only when the tutorial was shown, not when the row was absent.
                fragment.presenter.sessionRepository.setFirstOpen(false);
            }
        }
    }
}
