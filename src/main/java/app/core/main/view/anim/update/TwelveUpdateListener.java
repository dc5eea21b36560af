package app.core.main.view.anim.update;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.quanotec.app.utils.tutorial.custom_views.TwelveTutorialView;

/**
 * Copies the animated highlight of the Twelve tutorial into its view and redraws it.
 */
public class TwelveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TwelveTutorialView view;

    public TwelveUpdateListener(TwelveTutorialView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.highlightRect = (RectF) animation.getAnimatedValue("rect");
        view.backgroundColor = (Integer) animation.getAnimatedValue("bg_color");
        view.invalidate();
    }
}
