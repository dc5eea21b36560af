/*
 * Binds mTextLeague of a LeagueHeaderViewHolder to the text_league view of the given source,
 * failing if that view is missing or is not a TextView; unbind clears the field.
 */
package com.quanotec.app.ui.tab_matches.match_list.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class LeagueHeaderViewHolder_ViewBinding implements Unbinder {
    public LeagueHeaderViewHolder target;

    public LeagueHeaderViewHolder_ViewBinding(LeagueHeaderViewHolder target, View source) {
        this.target = target;

        target.mTextLeague = Utils.castView(Utils.findRequiredView(source, R.id.text_league, "field 'mTextLeague'"), R.id.text_league, "field 'mTextLeague'", TextView.class);
    }

    @Override
    public void unbind() {
        LeagueHeaderViewHolder target = this.target;
        // A second unbind call throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTextLeague = null;
    }
}
