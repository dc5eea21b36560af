/*
 * Connects MainActivity's view fields to its inflated layout. The constructor looks up each
 * required view by id and fails if one is missing or has the wrong type, and unbind clears the
 * field again.
 */
package com.quanotec.app.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanotec.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // the container is only checked for presence, no field receives it
        Utils.castView(Utils.findRequiredView(source, R.id.frame_container, "field 'mFrameContainer'"), R.id.frame_container, "field 'mFrameContainer'", FrameLayout.class);
        target.mBottomNav = Utils.castView(Utils.findRequiredView(source, R.id.bottom_nav_view, "field 'mBottomNav'"), R.id.bottom_nav_view, "field 'mBottomNav'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomNav = null;
    }
}
