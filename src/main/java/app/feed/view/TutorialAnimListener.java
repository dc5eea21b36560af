package app.feed.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens to a tutorial's highlight animation: once the highlight has reached its target, the
 * tutorial's texts and buttons appear.
 */
public abstract class TutorialAnimListener extends AnimatorListenerAdapter {

    /** The views shown when the animation ends; null once the dialog's views are unbound. */
    protected abstract View[] shownViews();

    @Override
    public void onAnimationEnd(Animator animation) {
        for (View view : shownViews()) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
