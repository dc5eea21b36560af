/*
 * Assigns the search field and user grid of a SearchOpponentBottomSheet and wires its close and OK
 * buttons. Close only dismisses the sheet. OK packs selectedOpponents into an Intent under
 * selected_opponents and passes it straight to the target fragment's onActivityResult before
 * dismissing. The sheet must therefore have a target fragment set.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchOpponentBottomSheet_ViewBinding implements Unbinder {
    public SearchOpponentBottomSheet target;

    public View viewClose;

    public View viewOk;

    public SearchOpponentBottomSheet_ViewBinding(final SearchOpponentBottomSheet target, View source) {
        this.target = target;

        View view;
        target.mEditSearch = Utils.castView(Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'"), R.id.edit_search, "field 'mEditSearch'", EditText.class);
        target.mRecyclerUsers = Utils.castView(Utils.findRequiredView(source, R.id.recycler_users, "field 'mRecyclerUsers'"), R.id.recycler_users, "field 'mRecyclerUsers'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.image_close, "method 'onCloseClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnClicked'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("selected_opponents", target.selectedOpponents);
                // -1 equals Activity.RESULT_OK. The result is delivered by calling the target
                // fragment directly, not through an activity.
                target.getTargetFragment().onActivityResult(1, -1, intent);
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        SearchOpponentBottomSheet target = this.target;
        // A second unbind throws. Both button listeners are then cleared so the buttons no longer
        // refer to the sheet.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditSearch = null;
        target.mRecyclerUsers = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
