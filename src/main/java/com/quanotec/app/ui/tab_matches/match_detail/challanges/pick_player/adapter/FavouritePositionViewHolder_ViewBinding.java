/*
 * Looks up the text_position view in a row and assigns it to
 * FavouritePositionViewHolder.mTextPosition. Binding fails at once if the view is missing or is
 * not a TextView.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class FavouritePositionViewHolder_ViewBinding implements Unbinder {
    public FavouritePositionViewHolder target;

    public FavouritePositionViewHolder_ViewBinding(FavouritePositionViewHolder target, View source) {
        this.target = target;

        target.mTextPosition = Utils.castView(Utils.findRequiredView(source, R.id.text_position, "field 'mTextPosition'"), R.id.text_position, "field 'mTextPosition'", TextView.class);
    }

    @Override
    public void unbind() {
        FavouritePositionViewHolder target = this.target;
        // unbind clears the field and sets target to null, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextPosition = null;
    }
}
