package app.client.core.widget.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around list items, in dp: horizontal on both sides of every item, vertical between rows,
 * top before the first row and bottom after the last (room for the bar over the list). In a grid a
 * row is spanCount items.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int horizontal;
    public final int vertical;
    public final int top;
    public final int bottom;

    /** 10 dp everywhere, the spacing most lists use. */
    public SpacingItemDecoration() {
        this(10, 10, 10, 10);
    }

    public SpacingItemDecoration(int horizontal, int vertical, int top, int bottom) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.horizontal = Math.round(horizontal * density);
        this.vertical = Math.round(vertical * density);
        this.top = Math.round(top * density);
        this.bottom = Math.round(bottom * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int span = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        outRect.left = horizontal;
        outRect.right = horizontal;
        outRect.top = position >= 0 && position < span ? top : vertical;
        outRect.bottom = position >= 0 && position / span == (count - 1) / span ? bottom : 0;
    }
}
