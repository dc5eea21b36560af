/*
 * Binds the fragment's picks RecyclerView by id, throwing IllegalStateException if the view is
 * missing or not a RecyclerView, and unbind clears it again. A second unbind throws because the
 * first one nulls target, and after unbind mRecyclerPicks is null.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.picked_players;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class YourPointsFragment_ViewBinding implements Unbinder {

    public YourPointsFragment target;

    public YourPointsFragment_ViewBinding(final YourPointsFragment target, View source) {
        this.target = target;

        target.mRecyclerPicks = Utils.castView(Utils.findRequiredView(source, R.id.recycler_picks,
                "field 'mRecyclerPicks'"), R.id.recycler_picks,
                "field 'mRecyclerPicks'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YourPointsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecyclerPicks = null;
    }

}
