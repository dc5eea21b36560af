/*
 * Runs on every animation frame and pushes the animator's current rectangle, background colour and
 * corner radius into the tutorial view, which then redraws.
 */
package app.core.main.view.anim.update;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.quanotec.app.utils.tutorial.custom_views.MatchDetailTutorialView;

/**
 * Copies the animated highlight of the match detail tutorial into its view and redraws it.
 */
public class MatchDetailUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatchDetailTutorialView view;

    public MatchDetailUpdateListener(MatchDetailTutorialView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The keys must match the names the animator's value holders were created with; a value of
        // another type fails the cast.
        view.highlightRect = (RectF) animation.getAnimatedValue("rect");
        view.backgroundColor = (Integer) animation.getAnimatedValue("bg_color");
        view.cornerRadius = (Float) animation.getAnimatedValue("radius");
        // Without invalidate the view keeps drawing the previous frame's values until something
        // else redraws it.
        view.invalidate();
    }
}
