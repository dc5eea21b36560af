/*
 * A full-screen overlay that paints backgroundColor and then erases a rounded rectangle,
 * highlightRect, leaving a see-through window onto the screen below. Its public fields hold the
 * drawing state. onDraw reads only backgroundColor, highlightRect and cornerRadius, while the
 * setters just store endRect and the listener.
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

public class MatchDetailTutorialView extends View {

    public final int transparentColor = Color.parseColor("#00000000");
    public final int overlayColor = Color.parseColor("#D9000000");

    public Paint fillPaint;
    public float highlightRadius = 200f;
    public float cornerRadius = 0f;
    public RectF highlightRect;
    public RectF defaultRect = new RectF(0, 0, 0, 0);
    public int backgroundColor = transparentColor;
    public PorterDuff.Mode xferMode = PorterDuff.Mode.SRC;
    public RectF endRect;
    public Animator.AnimatorListener animListener;

    public MatchDetailTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        highlightRect = defaultRect;

        new PointF(0, 0);
        new PointF(0, 0);
        new PointF(0, 0);
        PorterDuff.Mode strokeXferMode = PorterDuff.Mode.SRC_OVER;
        new Path();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        // SRC with a transparent color overwrites instead of blending, so the shape clears the
        // overlay's pixels and cuts the window.
        fillPaint.setXfermode(new PorterDuffXfermode(xferMode));
    }

    public void setEndRectF(RectF endRect) {

        // Grows the target by 10 units per side into a new RectF and leaves the caller's rect
        // untouched; (100, 200, 300, 260) becomes (90, 190, 310, 270).
        RectF rect = new RectF(endRect.left - 10f,
            endRect.top - 10f,
            endRect.right + 10f,
            endRect.bottom + 10f);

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
    }
}
