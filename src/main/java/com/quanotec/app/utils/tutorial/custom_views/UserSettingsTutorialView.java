/*
 * A full-screen overlay that fills the view with backgroundColor, erases a rounded window at
 * highlightRect and strokes arrowPath in white on top. The window starts as a zero-size rect and
 * the background as transparent, so nothing shows until those public fields change. The setters
 * only store endRect and the listener.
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

public class UserSettingsTutorialView extends View {

    public final int transparentColor = Color.parseColor("#00000000");
    public final int overlayColor = Color.parseColor("#D9000000");

    public Paint fillPaint;
    public float arrowSize = 100f;
    public float cornerRadius = 0f;
    public RectF highlightRect;
    public RectF defaultRect = new RectF(0, 0, 0, 0);
    public int backgroundColor = transparentColor;
    public PorterDuff.Mode xferMode = PorterDuff.Mode.SRC;
    public RectF endRect;
    public Animator.AnimatorListener animListener;
    public Paint strokePaint;
    public PorterDuff.Mode strokeXferMode = PorterDuff.Mode.SRC_OVER;
    public Path arrowPath = new Path();

    public UserSettingsTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // highlightRect and defaultRect start out as the same object.
        highlightRect = defaultRect;

        new PointF(0, 0);
        new PointF(0, 0);
        new PointF(0, 0);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        // The fill erases via SRC with a transparent color, while the stroke paint below uses
        // SRC_OVER, so the arrow is painted over the overlay rather than cutting through it.
        fillPaint.setXfermode(new PorterDuffXfermode(xferMode));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5f);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setXfermode(new PorterDuffXfermode(strokeXferMode));
    }

    public void setEndRectF(RectF endRect) {

        // Pads the target by 15 units per side into a new RectF: (100, 200, 300, 260) becomes (85,
        // 185, 315, 275).
        RectF rect = new RectF(endRect.left - 15f,
            endRect.top - 15f,
            endRect.right + 15f,
            endRect.bottom + 15f);

        this.endRect = rect;
    }

    public void setAnimListener(Animator.AnimatorListener animListener) {
        this.animListener = animListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, fillPaint);
        // Drawn after the window is cut, so the arrow also shows where it crosses the window; an
        // empty path leaves the canvas as it is.
        canvas.drawPath(arrowPath, strokePaint);
    }
}
