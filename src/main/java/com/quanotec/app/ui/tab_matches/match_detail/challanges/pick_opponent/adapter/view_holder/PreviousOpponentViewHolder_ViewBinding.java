/*
 * Binds a PreviousOpponentViewHolder's row views from its item view and makes a tap on the row
 * root add the holder's opponent to the opponent sheet's chosen list. Each view is found by id and
 * cast to its type, and a missing or mistyped view throws. The root view is also kept here so that
 * unbind can detach the click listener. unbind clears the holder's view fields once and throws if
 * it is called again.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.PickOpponentBottomSheet;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import app.account.model.ChoiceUser;

public class PreviousOpponentViewHolder_ViewBinding implements Unbinder {

    public PreviousOpponentViewHolder target;

    public View viewConstraintRoot;

    public PreviousOpponentViewHolder_ViewBinding(final PreviousOpponentViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.constraint_root, "field 'mConstraintRoot' and method 'onPreviousOpponentClicked'");
        target.mConstraintRoot = Utils.castView(view, R.id.constraint_root, "field 'mConstraintRoot'", ConstraintLayout.class);
        viewConstraintRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                PreviousOpponentViewHolder holder = target;
                // Users whose isAvailableToChoice is false are ignored, and a null opponent throws
                // NullPointerException here.
                if (holder.opponent.isAvailableToChoice()) {
                    PreviousOpponentViewHolder.OpponentSelectionListener listener = holder.listener;
                    ChoiceUser opponent = holder.opponent;
                    // The listener is cast straight to PickOpponentBottomSheet, so a holder built
                    // with any other listener throws ClassCastException on a valid tap. The
                    // handler then edits the sheet's list, adapter and RecyclerView fields
                    // directly.
                    PickOpponentBottomSheet sheet = (PickOpponentBottomSheet) listener;
                    // Put the opponent at the top of the picked list, once
                    if (!sheet.selectedOpponents.contains(opponent)) {
                        // Example: with [A, B] picked, a tap on C gives [C, A, B], then
                        // notifyItemInserted(0) and scrollToPosition(0) bring C into view; a
                        // second tap on C finds it present and changes nothing, selected flag
                        // included.
                        opponent.selected = true;
                        sheet.selectedOpponents.add(0, opponent);
                        sheet.selectedUsersAdapter.notifyItemInserted(0);
                        sheet.mRecyclerSelectedUsers.scrollToPosition(0);
                    }
                }
            }
        });
        target.mTextUserName = Utils.castView(Utils.findRequiredView(source, R.id.text_username, "field 'mTextUserName'"), R.id.text_username, "field 'mTextUserName'", TextView.class);
        target.mImageUserAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_user_avatar, "field 'mImageUserAvatar'"), R.id.image_user_avatar, "field 'mImageUserAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        PreviousOpponentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConstraintRoot = null;
        target.mTextUserName = null;
        target.mImageUserAvatar = null;

        // viewConstraintRoot is kept only for this call, because the holder's own field was nulled
        // just above.
        viewConstraintRoot.setOnClickListener(null);
        viewConstraintRoot = null;
    }
}
