/*
 * Scrollable tab layout that centres its tabs when they are narrower than the view. After each
 * layout pass in which the bounds changed, it sums the tab widths and pads the tab strip equally
 * on both sides.
 */
package com.quanotec.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class CenteringTabLayout extends TabLayout {

    public CenteringTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (!changed) {
            return;
        }

        int width = 0;
        int childCount = getTabCount();

        for (int i = 0; i < childCount; i++) {
            // The first child is the tab strip, and its i-th child is tab i.
            ViewGroup tabGroup = (ViewGroup) getChildAt(0);
            width += tabGroup.getChildAt(i).getWidth();
        }

        // Pad the tab strip equally on both sides so the tabs sit in the middle
        int padding = (getWidth() - width) / 2;

        // For example, a 1080 px view with 600 px of tabs gets 240 px on each side. With 1200 px
        // of tabs the result is -60, which is clamped to 0 so the strip scrolls normally.
        if (padding < 0) {
            padding = 0;
        }

        getChildAt(0).setPaddingRelative(padding, 0, padding, 0);
    }
}
