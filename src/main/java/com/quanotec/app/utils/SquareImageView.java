package com.quanotec.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The height follows the width spec, so the parent's height spec is ignored and the view stays
 * square.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the width spec for both sides to stay square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
