package com.quanotec.app.utils.cropper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a picked image under a crop window whose width to height ratio stays between minRatio and
 * maxRatio (defaultRatio at first). The image is dragged and pinched, and always covers the window;
 * crop cuts out what the window shows.
 */
public class InstaCropperView extends View {

    /** Longest side the picked image is decoded to; enough for an avatar and light on memory. */
    private static final int MAX_DECODED_SIZE = 1024;

    public interface CropListener {
        void onBitmapReady(Bitmap bitmap);
    }

    public float defaultRatio = 1.0F;
    public float minRatio = 1.0F;
    public float maxRatio = 1.0F;

    /** Brings the image back to cover the window after a pinch has made it too small. */
    public ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);

    public Drawable imageDrawable;

    private LoadTask loadTask;
    private final RectF window = new RectF();
    /** Scale of the image on screen and its top-left corner, in view pixels. */
    private float scale = 1F;
    private float left;
    private float top;
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector dragDetector;
    private final ScaleGestureDetector pinchDetector;

    public InstaCropperView(Context context) {
        this(context, null);
    }

    public InstaCropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2F * getResources().getDisplayMetrics().density);
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                left -= distanceX;
                top -= distanceY;
                keepCovered();
                invalidate();
                return true;
            }
        });
        pinchDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                left = detector.getFocusX() - (detector.getFocusX() - left) * factor;
                top = detector.getFocusY() - (detector.getFocusY() - top) * factor;
                scale *= factor;
                invalidate();
                return true;
            }
        });
        animator.setDuration(200);
    }

    /** Loads the image in the background; a load still running is dropped. */
    public void setImageUri(Uri uri) {
        cancelImageLoad();
        loadTask = new LoadTask(this, uri);
        loadTask.execute();
    }

    public void cancelImageLoad() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Cuts out what the window shows at the size the two measure specs allow: EXACTLY takes the
     * given size, AT_MOST the window's size in image pixels up to the given one, UNSPECIFIED the
     * window's size in image pixels; a side left free follows the window's ratio. The bitmap reaches
     * the listener on the main thread. Before the image has loaded there is nothing to cut.
     */
    public void crop(int widthSpec, int heightSpec, CropListener listener) {
        if (!(imageDrawable instanceof BitmapDrawable) || window.isEmpty()) {
            return;
        }
        Bitmap source = ((BitmapDrawable) imageDrawable).getBitmap();
        Rect area = new Rect(
                Math.max(0, Math.round((window.left - left) / scale)),
                Math.max(0, Math.round((window.top - top) / scale)),
                Math.min(source.getWidth(), Math.round((window.right - left) / scale)),
                Math.min(source.getHeight(), Math.round((window.bottom - top) / scale)));
        float ratio = window.width() / window.height();
        int width = size(widthSpec, area.width());
        int height = size(heightSpec, area.height());
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            height = Math.round(width / ratio);
        } else if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY) {
            width = Math.round(height * ratio);
        }
        new CropTask(source, area, Math.max(1, width), Math.max(1, height), listener).execute();
    }

    private static int size(int spec, int natural) {
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return MeasureSpec.getSize(spec);
            case MeasureSpec.AT_MOST:
                return Math.min(natural, MeasureSpec.getSize(spec));
            default:
                return natural;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeWindow();
        fitImage();
    }

    /** The largest window of the allowed ratio that fits the view, centred. */
    private void placeWindow() {
        float ratio = Math.max(minRatio, Math.min(maxRatio, defaultRatio));
        float width = getWidth();
        float height = width / ratio;
        if (height > getHeight()) {
            height = getHeight();
            width = height * ratio;
        }
        window.set((getWidth() - width) / 2F, (getHeight() - height) / 2F,
                (getWidth() + width) / 2F, (getHeight() + height) / 2F);
    }

    /** Scales the image to just cover the window and centres it there. */
    private void fitImage() {
        if (imageDrawable == null || window.isEmpty()) {
            return;
        }
        scale = coverScale();
        left = window.centerX() - imageDrawable.getIntrinsicWidth() * scale / 2F;
        top = window.centerY() - imageDrawable.getIntrinsicHeight() * scale / 2F;
        invalidate();
    }

    private float coverScale() {
        return Math.max(window.width() / imageDrawable.getIntrinsicWidth(),
                window.height() / imageDrawable.getIntrinsicHeight());
    }

    /** Moves the image so that no edge of it shows inside the window. */
    private void keepCovered() {
        if (imageDrawable == null) {
            return;
        }
        left = Math.min(window.left, Math.max(window.right - imageDrawable.getIntrinsicWidth() * scale, left));
        top = Math.min(window.top, Math.max(window.bottom - imageDrawable.getIntrinsicHeight() * scale, top));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageDrawable == null) {
            return false;
        }
        pinchDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        return true;
    }

    /** After a gesture, an image smaller than the window grows back to cover it. */
    private void settle() {
        final float from = scale;
        final float to = Math.max(scale, coverScale());
        final float focusX = window.centerX();
        final float focusY = window.centerY();
        final float startLeft = left;
        final float startTop = top;
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                float factor = (from + (to - from) * fraction) / from;
                scale = from * factor;
                left = focusX - (focusX - startLeft) * factor;
                top = focusY - (focusY - startTop) * factor;
                keepCovered();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageDrawable != null) {
            imageDrawable.setBounds(Math.round(left), Math.round(top),
                    Math.round(left + imageDrawable.getIntrinsicWidth() * scale),
                    Math.round(top + imageDrawable.getIntrinsicHeight() * scale));
            imageDrawable.draw(canvas);
        }
        canvas.drawRect(0, 0, getWidth(), window.top, shadePaint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, shadePaint);
        canvas.drawRect(window, framePaint);
    }

    private void onImageLoaded(Bitmap bitmap) {
        loadTask = null;
        imageDrawable = bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        placeWindow();
        fitImage();
        invalidate();
    }

    /** Decodes the image, sampled down so that its longest side stays near MAX_DECODED_SIZE. */
    private static class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        private final InstaCropperView view;
        private final Uri uri;

        LoadTask(InstaCropperView view, Uri uri) {
            this.view = view;
            this.uri = uri;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream input = view.getContext().getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(input, null, bounds);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_DECODED_SIZE) {
                    options.inSampleSize *= 2;
                }
                try (InputStream input = view.getContext().getContentResolver().openInputStream(uri)) {
                    return BitmapFactory.decodeStream(input, null, options);
                }
            } catch (IOException | SecurityException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            view.onImageLoaded(bitmap);
        }
    }

    private static class CropTask extends AsyncTask<Void, Void, Bitmap> {
        private final Bitmap source;
        private final Rect area;
        private final int width;
        private final int height;
        private final CropListener listener;

        CropTask(Bitmap source, Rect area, int width, int height, CropListener listener) {
            this.source = source;
            this.area = area;
            this.width = width;
            this.height = height;
            this.listener = listener;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap cut = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
            return Bitmap.createScaledBitmap(cut, width, height, true);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            listener.onBitmapReady(bitmap);
        }
    }
}
