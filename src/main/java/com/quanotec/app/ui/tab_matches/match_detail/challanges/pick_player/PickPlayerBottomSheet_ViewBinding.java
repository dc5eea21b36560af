/*
 * Binds the player sheet's RecyclerView, both team radio buttons and the radio group by id, and
 * makes the close image dismiss the sheet. Each lookup throws if its view is missing or has the
 * wrong type. unbind nulls those fields on the sheet and detaches the close listener. A second
 * call to unbind throws IllegalStateException.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickPlayerBottomSheet_ViewBinding implements Unbinder {

    public PickPlayerBottomSheet target;

    public View viewImageClose;

    public PickPlayerBottomSheet_ViewBinding(PickPlayerBottomSheet target, View source) {
        this.target = target;

        View view;
        target.mRecyclerPlayers = Utils.castView(Utils.findRequiredView(source, R.id.rvPlayers, "field 'mRecyclerPlayers'"), R.id.rvPlayers, "field 'mRecyclerPlayers'", RecyclerView.class);
        target.mRbHomeTeam = Utils.castView(Utils.findRequiredView(source, R.id.rb_home_team, "field 'mRbHomeTeam'"), R.id.rb_home_team, "field 'mRbHomeTeam'", RadioButton.class);
        target.mRbAwayTeam = Utils.castView(Utils.findRequiredView(source, R.id.rb_away_team, "field 'mRbAwayTeam'"), R.id.rb_away_team, "field 'mRbAwayTeam'", RadioButton.class);
        target.mRadioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'"), R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        // The close image is not a field on the sheet; only this binding keeps it, so unbind can
        // later remove its listener.
        view = Utils.findRequiredView(source, R.id.image_close, "method 'onCloseClicked'");
        viewImageClose = view;
        // DebouncingOnClickListener drops taps that follow in quick succession, so dismiss() is not run
        // twice from one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        PickPlayerBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call fail the check above.
        this.target = null;

        target.mRecyclerPlayers = null;
        target.mRbHomeTeam = null;
        target.mRbAwayTeam = null;
        target.mRadioGroup = null;

        viewImageClose.setOnClickListener(null);
        viewImageClose = null;
    }
}
