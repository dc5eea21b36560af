package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent;

import android.view.View;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.NotSwipeableViewPager;

import butterknife.internal.Utils;

public class StandingsParentFragment_ViewBinding implements Unbinder {
    /**
     * Always throws, because the constructor never returns normally.
     */
    @Override
    public void unbind() {

        throw new IllegalStateException("Bindings already cleared.");
    }

    public StandingsParentFragment_ViewBinding(StandingsParentFragment target,
                                                     View source) {
        // This lookup throws first if view_pager is missing or is not a NotSwipeableViewPager.
        Utils.findRequiredViewAsType(source, R.id.view_pager,
                "field 'mViewPager'", NotSwipeableViewPager.class);
        // The fragment has no field to receive the view pager, so binding always fails
        throw null;
    }
}
