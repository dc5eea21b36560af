/*
 * Binds YourTeamListFragment's recycler field to the R.id.recycler_view view and clears it again
 * on unbind.
 */
package com.quanotec.app.ui.tab_profile.settings.who_is_your_team.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.quanotec.R;

public class YourTeamListFragment_ViewBinding implements Unbinder {

    public YourTeamListFragment target;

    @UiThread
    public YourTeamListFragment_ViewBinding(YourTeamListFragment target, View source) {
        this.target = target;

        // findRequiredView and castView throw if the id is missing or is not an
        // AnimatedRecyclerView, so a wrong layout fails at bind time.
        target.mRecycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecycler'"),
                R.id.recycler_view, "field 'mRecycler'", AnimatedRecyclerView.class);
    }

    @Override
    public void unbind() {
        YourTeamListFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
    }
}
