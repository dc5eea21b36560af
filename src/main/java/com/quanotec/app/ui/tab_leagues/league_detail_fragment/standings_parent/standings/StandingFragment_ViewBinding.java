/*
 * Connects StandingFragment's fields to views in its layout, and clears them again. The
 * constructor looks up each id in the given view and checks that the view has the expected class,
 * then stores the three fields the fragment uses. unbind drops these references and may run only
 * once per binding.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.CenteringTabLayout;

import butterknife.internal.Utils;

public class StandingFragment_ViewBinding implements Unbinder {

    public StandingFragment target;

    /**
     * findRequiredView and castView throw if an id is missing or the view has the wrong class, so
     * the layout must contain all four ids with these types.
     */
    public StandingFragment_ViewBinding(StandingFragment standingFragment, View view) {
        this.target = standingFragment;
        standingFragment.mRecyclerGroups = Utils.castView(Utils.findRequiredView(view, R.id.recycler_standings, "field 'mRecyclerGroups'"), R.id.recycler_standings, "field 'mRecyclerGroups'", RecyclerView.class);
        // layout_finals is checked to exist and to be a LinearLayout, but the result is never
        // stored on the fragment.
        Utils.castView(Utils.findRequiredView(view, R.id.layout_finals, "field 'mLayoutFinals'"), R.id.layout_finals, "field 'mLayoutFinals'", LinearLayout.class);
        standingFragment.mRecyclerFinals = Utils.castView(Utils.findRequiredView(view, R.id.recycler_standings_final, "field 'mRecyclerFinals'"), R.id.recycler_standings_final, "field 'mRecyclerFinals'", RecyclerView.class);
        standingFragment.mTabLayoutFinals = Utils.castView(Utils.findRequiredView(view, R.id.tab_layout, "field 'mTabLayoutFinals'"), R.id.tab_layout, "field 'mTabLayoutFinals'", CenteringTabLayout.class);
    }

    @Override
    public void unbind() {
        StandingFragment standingFragment = this.target;
        if (standingFragment == null) {
            // A second unbind on the same binding throws here, because target is cleared on the
            // first call.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind fail through the check above.
            this.target = null;
            standingFragment.mRecyclerGroups = null;
            standingFragment.mRecyclerFinals = null;
            standingFragment.mTabLayoutFinals = null;
        }
    }
}
