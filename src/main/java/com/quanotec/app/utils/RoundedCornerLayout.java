/*
 * LinearLayout that clips its content to a rectangle with 40 dp rounded corners. draw renders the
 * children into an offscreen bitmap and builds an alpha mask that is opaque only outside the
 * rounded rectangle. It erases those corners with a CLEAR blend and then copies the result to the
 * real canvas. init sets up the paints and radius before any draw.
 */
package com.quanotec.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

public class RoundedCornerLayout extends LinearLayout {

    public Paint bitmapPaint;
    public Paint clearPaint;
    public float cornerRadius;

    public RoundedCornerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public final void init(Context context) {
        // The radius is 40 dp in pixels, for example 120 px at a density of 3.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, context.getResources().getDisplayMetrics());
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Without this, a layout with no background may have its draw skipped, and no rounding
        // would happen.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        final int ow = canvas.getWidth();
        final int oh = canvas.getHeight();

        // Bitmap.createBitmap throws on zero width or height, so an empty canvas draws nothing.
        if (ow == 0 || oh == 0) {
            return;
        }

        // Two full-size bitmaps are allocated on every draw.
        Bitmap off = Bitmap.createBitmap(ow, oh, Bitmap.Config.ARGB_8888);
        Canvas off_canvas = new Canvas(off);
        super.draw(off_canvas);

        // Mask that covers only the corners outside the rounded rectangle
        Bitmap bitmap = Bitmap.createBitmap(ow, oh, Bitmap.Config.ALPHA_8);
        Canvas bitmapCanvas = new Canvas(bitmap);

        Paint localPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        localPaint.setColor(0xFFFFFFFF);
        bitmapCanvas.drawRect(0, 0, ow, oh, localPaint);
        // Drawing the round rect with CLEAR punches it out of the white fill, leaving only the
        // corners opaque.
        localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        bitmapCanvas.drawRoundRect(new RectF(0, 0, ow, oh), cornerRadius, cornerRadius, localPaint);

        // clearPaint zeroes the content pixels wherever the mask is opaque, which removes the
        // corners.
        off_canvas.drawBitmap(bitmap, 0, 0, clearPaint);

        canvas.drawBitmap(off, 0, 0, bitmapPaint);
    }
}
