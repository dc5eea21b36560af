/*
 * A full-screen overlay that cuts a rounded window out of a colored background and strokes a white
 * arrow path on top of it. Step one stores a target rect as given. Step two pads the target,
 * records the current window as its start and sets the corner radius to end on. onDraw reads only
 * backgroundColor, highlightRect, cornerRadius and arrowPath, so any animation has to write those
 * fields and invalidate the view to be seen.
 */
package com.quanotec.app.utils.tutorial.custom_views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MatchListTutorialView extends View {

    public final int transparentColor = Color.parseColor("#00000000");
    public final int overlayColor = Color.parseColor("#D9000000");
    public int backgroundColor = transparentColor;
    public Paint fillPaint;
    public RectF defaultRect = new RectF(0, 0, 0, 0);
    /**
     * Both fields start as the same zero-size RectF, so nothing is cut out at first.
     */
    public RectF highlightRect = defaultRect;
    public PorterDuff.Mode xferMode = PorterDuff.Mode.SRC;
    public float cornerRadius = 0f;
    public RectF endRect;
    public Animator.AnimatorListener animStep1Listener;
    public float offsetY = 0f;

    public Paint strokePaint;
    public float arrowLength = 100f;
    public PointF arrowPointA = new PointF(0, 0);
    public PointF arrowPointB = new PointF(0, 0);
    public PointF arrowPointC = new PointF(0, 0);
    /**
     * SRC_OVER blends the arrow over the overlay, unlike the fill paint's SRC, which erases.
     */
    public PorterDuff.Mode strokeXferMode = PorterDuff.Mode.SRC_OVER;
    public Path arrowPath = new Path();

    public boolean stepTwoActive = false;

    /** Step two animates the highlight's corner radius from startRadius to endRadius. */
    public float startRadius = 0f;
    public float endRadius = 0f;

    public MatchListTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        fillPaint.setXfermode(new PorterDuffXfermode(xferMode));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5f);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setXfermode(new PorterDuffXfermode(strokeXferMode));
    }

    public void setEndRectF(RectF endRect) {
        // Keeps the caller's RectF object itself, unpadded, so later changes the caller makes to
        // it show through.
        this.endRect = endRect;
    }

    public void setEndRectStep2(RectF endRect) {

        // Pads by 10 units per side; a target spanning top 100 to bottom 160 becomes 90 to 170,
        // height 80, giving endRadius 40.
        RectF rect = new RectF(endRect.left - 10f,
            endRect.top - 10f,
            endRect.right + 10f,
            endRect.bottom + 10f);

        this.endRect = rect;
        // defaultRect now refers to the current highlightRect object, recording where step two
        // starts, and is no longer the zero rect.
        this.defaultRect = highlightRect;
        // Step two ends on a circle around the padded target.
        this.endRadius = rect.height() / 2f;
    }

    public void setAnimStep1Listener(Animator.AnimatorListener animStep1Listener) {
        this.animStep1Listener = animStep1Listener;
    }

    public void setAnimArrow1Listener(Animator.AnimatorListener animArrow1Listener) {
    }

    public void setRectCornerRadius(float radius) {
        // Used as both the x and y radius in onDraw; half the rect's height fully rounds its short
        // sides.
        this.cornerRadius = radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, fillPaint);
        // The arrow of step two lies on top of the overlay; an empty path draws nothing.
        canvas.drawPath(arrowPath, strokePaint);
    }
}
