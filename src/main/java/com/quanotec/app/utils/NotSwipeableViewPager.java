package com.quanotec.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes: its pages change only through setCurrentItem, as when a tab is
 * selected.
 */
public class NotSwipeableViewPager extends ViewPager {

  public NotSwipeableViewPager(Context context) {
    super(context);
  }

  public NotSwipeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    return false;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}
