/*
 * Fills the standings parent's pager field from the inflated view, and clears it on unbind,
 * throwing if unbind runs twice.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent;

import android.view.View;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.NotSwipeableViewPager;

import butterknife.internal.Utils;

public class StandingsParentFragment_ViewBinding implements Unbinder {
    public StandingsParentFragment target;

    @Override
    public void unbind() {
        if (target == null)
        throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before target itself is dropped, because target is no longer
        // reachable after the next line.
        target.mViewPager = null;
        target = null;
    }

    public StandingsParentFragment_ViewBinding(StandingsParentFragment target,
                                                     View source) {
        this.target = target;
        // This lookup throws if view_pager is missing or is not a NotSwipeableViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager,
                "field 'mViewPager'", NotSwipeableViewPager.class);
    }
}
