package app.core.main.view.anim.update;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.quanotec.app.utils.tutorial.custom_views.MatchListTutorialView;

/**
 * Copies the animated highlight of the match list tutorial into its view and redraws it.
 */
public class MatchListUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatchListTutorialView view;

    public MatchListUpdateListener(MatchListTutorialView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.highlightRect = (RectF) animation.getAnimatedValue("rect");
        view.backgroundColor = (Integer) animation.getAnimatedValue("bg_color");
        view.invalidate();
    }
}
