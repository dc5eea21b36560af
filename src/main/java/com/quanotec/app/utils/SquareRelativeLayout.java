package com.quanotec.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The height follows the width spec, so the parent's height spec is ignored and the layout stays
 * square.
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the width spec for both sides to stay square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
