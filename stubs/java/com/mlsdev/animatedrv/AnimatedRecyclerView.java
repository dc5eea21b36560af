/*
 * Stand-in for AnimatedRecyclerView (com.mlsdev.animatedrv), which no registry here serves: a RecyclerView that
 * animates its rows in when a layout animation is scheduled. The app only lays it out from XML, gives it a layout
 * manager, decoration and adapter, and calls scheduleLayoutAnimation() once the items are set; here the rows fade in.
 */
package com.mlsdev.animatedrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(Context context) {
        this(context, null);
    }

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutAnimation(new LayoutAnimationController(
                AnimationUtils.loadAnimation(context, android.R.anim.fade_in)));
    }
}
