/*
 * Global-layout listener that hides the favourite-player panel when the activity's content view
 * gets shorter and shows it again when it gets taller, comparing each height with the one seen on
 * the previous layout pass.
 */
package app.match.detail;

import android.view.ViewTreeObserver;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

public class FavPlayerVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public int lastHeight;
    public final MatchDetailFragment fragment;

    public FavPlayerVisibilityListener(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override
    public void onGlobalLayout() {
        int height = this.fragment.getBaseActivity().findViewById(android.R.id.content).getHeight();
        int previousHeight = this.lastHeight;
        // 8 is View.GONE and 0 is View.VISIBLE; an unchanged height leaves visibility alone.
        // Example: 1800 then 1100 hides the panel, 1100 then 1800 shows it.
        if (previousHeight > height) {
            this.fragment.mConstraintFavPlayer.setVisibility(8);
        } else if (previousHeight < height) {
            this.fragment.mConstraintFavPlayer.setVisibility(0);
        }
        this.lastHeight = height;
    }
}
