/*
 * A full-screen overlay that fills the view with backgroundColor and erases a square-cornered
 * window, highlightRect, onto the content behind it. It starts fully transparent with a zero-size
 * window, so it shows nothing until its public fields change; the setters only store endRect and
 * the listener.
 */
package com.quanotec.app.utils.tutorial.custom_views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TwelveTutorialView extends View {

    public final int transparentColor = Color.parseColor("#00000000");
    public final int overlayColor = Color.parseColor("#D9000000");

    public int backgroundColor = transparentColor;
    public Paint fillPaint;
    public RectF defaultRect = new RectF(0, 0, 0, 0);
    public RectF highlightRect = defaultRect;
    public PorterDuff.Mode xferMode = PorterDuff.Mode.SRC;
    public RectF endRect;
    public Animator.AnimatorListener animListener;

    public TwelveTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        // SRC with a transparent color overwrites instead of blending, clearing the pixels inside
        // the window.
        fillPaint.setXfermode(new PorterDuffXfermode(xferMode));
    }

    public void setEndRectF(RectF endRect) {

        // Zero padding still yields a fresh RectF, so later changes to the caller's rect do not
        // reach endRect.
        RectF rect = new RectF(endRect.left - 0f,
            endRect.top - 0f,
            endRect.right + 0f,
            endRect.bottom + 0f);

        this.endRect = rect;
    }

    public void setAnimListener(Animator.AnimatorListener animListener) {
        this.animListener = animListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        // Corner radii are fixed at 0, so the window is always a plain rectangle.
        canvas.drawRoundRect(highlightRect, 0, 0, fillPaint);
    }
}
