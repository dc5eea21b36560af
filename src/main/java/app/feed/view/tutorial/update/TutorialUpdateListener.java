/*
 * Runs on every animation frame and copies the animator's rectangle, background colour and corner
 * radius into the user settings tutorial view, then asks it to redraw.
 */
package app.feed.view.tutorial.update;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.quanotec.app.utils.tutorial.custom_views.UserSettingsTutorialView;

/**
 * Copies the animated highlight of the user settings tutorial into its view and redraws it.
 */
public class TutorialUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final UserSettingsTutorialView view;

    public TutorialUpdateListener(UserSettingsTutorialView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each key must be a property name given to the animator; the casts assume a RectF, an
        // Integer colour and a Float radius.
        view.highlightRect = (RectF) animation.getAnimatedValue("rect");
        view.backgroundColor = (Integer) animation.getAnimatedValue("bg_color");
        view.cornerRadius = (Float) animation.getAnimatedValue("radius");
        // Invalidate schedules onDraw, which reads the three fields just written.
        view.invalidate();
    }
}
