package app.core.main.view.anim.update;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;

import com.quanotec.app.utils.tutorial.custom_views.MatchListTutorialView;

/**
 * Step two of the match list tutorial: moves the highlight and its radius, and draws the arrow
 * from its start point along the curve towards its end point as far as the animation has come.
 */
public class MatchListPathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatchListTutorialView view;

    public MatchListPathUpdateListener(MatchListTutorialView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.highlightRect = (RectF) animation.getAnimatedValue("rect");
        view.cornerRadius = (Float) animation.getAnimatedValue("radius");
        float t = animation.getAnimatedFraction();
        PointF start = view.arrowPointA;
        PointF end = view.arrowPointB;
        PointF control = view.arrowPointC;
        // The part of the quadratic curve up to t is itself a quadratic curve (de Casteljau).
        float controlX = start.x + (control.x - start.x) * t;
        float controlY = start.y + (control.y - start.y) * t;
        float nextX = control.x + (end.x - control.x) * t;
        float nextY = control.y + (end.y - control.y) * t;
        view.arrowPath.reset();
        view.arrowPath.moveTo(start.x, start.y);
        view.arrowPath.quadTo(controlX, controlY, controlX + (nextX - controlX) * t, controlY + (nextY - controlY) * t);
        view.invalidate();
    }
}
