/*
 * Draws a centered row of page dots over the bottom strip of a horizontal RecyclerView and
 * highlights the dot of the first visible item. getItemOffsets reserves that strip under every
 * item. onDrawOver sizes and centers the row, paints all dots in the inactive color, then reads
 * how far the first visible child has scrolled left and paints the highlight on top. Both drawing
 * passes share one Paint and set its color on entry, so the inactive pass must run first or it
 * would cover the highlight.
 */
package app.feed.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Taken from the system display metrics, not from the RecyclerView's context, and used to turn
     * dp values into pixels; at density 2.0, 14 dp becomes 28 px.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public final int bottomOffset;

    public final float dotSize;
    public final float strokeWidth;
    public final float dotSpacing;

    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public final Paint paint;

    public CirclePageIndicatorDecoration() {
        bottomOffset = (int) (14 * density);

        // dotSize is a diameter, since circles are drawn with radius dotSize / 2. The stroke is as
        // wide as the dot, so a ring of 1.5 dp radius and 3 dp width reaches from the center to 3
        // dp out, and each dot renders as a solid disk about 6 dp across.
        dotSize = 3 * density;
        strokeWidth = 3 * density;
        dotSpacing = 10 * density;

        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Drops whatever the superclass set and keeps only the bottom gap, which is where
        // onDrawOver paints the dots.
        outRect.set(0, 0, 0, 0);
        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int numberItems = parent.getAdapter().getItemCount();

        if (numberItems < 2) {
            // doesn't make sense to show a pagination when only have 1 image.
            return;
        }

        float totalLength = dotSize * numberItems;
        float paddingBetweenItems = Math.max(0, numberItems - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 2 with 4 items: 4 × 6 px of dots plus 3 × 20 px of gaps gives 84 px,
        // so on a 1080 px wide list the first dot is centered at x = 498.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // Vertical middle of the reserved strip: a 600 px tall list with a 28 px offset gives y =
        // 586.
        float indicatorPosY = parent.getHeight() - bottomOffset / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, numberItems);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The cast needs a LinearLayoutManager or it throws. NO_POSITION, as when nothing is laid
        // out, leaves only the inactive dots on screen.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, numberItems);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(0xffe0e0e0);
        // width of item indicator including padding
        final float itemWidth = dotSize + dotSpacing;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the dot for every item
            c.drawCircle(start, indicatorPosY, dotSize / 2, paint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress, int itemCount) {
        paint.setColor(0xffc8c8c8);

        // width of item indicator including padding
        final float itemWidth = dotSize + dotSpacing;

        // Zero only when the active child sits flush at left 0.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawCircle(highlightStart, indicatorPosY, dotSize / 2, paint);

        } else {
            // The first highlight slides right by at most one dot diameter, not a full item step,
            // while the next dot is drawn fully highlighted; progress 0.5 with 6 px dots moves it
            // 3 px.
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            float partialLength = dotSize * progress;

            // draw the cut off highlight
            c.drawCircle(highlightStart + partialLength, indicatorPosY, dotSize / 2, paint);

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount-1) {
                // Skipped for the last item, which has no following dot to spill onto.
                highlightStart += itemWidth;
                c.drawCircle(highlightStart, indicatorPosY, dotSize / 2, paint);
            }
        }
    }

}
