/*
 * Gives an animator a rectangle that moves and resizes smoothly, so a highlight can travel from
 * one box to another.
 */
package app.core.main.view.anim;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

/**
 * Evaluates between two RectF values, each side linearly, into a new RectF.
 */
public class RectEvaluator implements TypeEvaluator<RectF> {

    @Override
    public RectF evaluate(float fraction, RectF startValue, RectF endValue) {
        // A fresh RectF per frame leaves both ends untouched; fraction 0 yields the start, 1 the
        // end, and left 0 to 100 at 0.25 gives 25.
        return new RectF(
                startValue.left + (endValue.left - startValue.left) * fraction,
                startValue.top + (endValue.top - startValue.top) * fraction,
                startValue.right + (endValue.right - startValue.right) * fraction,
                startValue.bottom + (endValue.bottom - startValue.bottom) * fraction);
    }
}
