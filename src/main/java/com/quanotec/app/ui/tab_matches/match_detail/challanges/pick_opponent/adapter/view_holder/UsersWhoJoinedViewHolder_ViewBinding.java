/*
 * Binds a UsersWhoJoinedViewHolder's row views and makes a tap on the row root add that holder's
 * user to the opponent sheet's chosen list. Each lookup by id throws if the view is missing or of
 * the wrong type. The root view is kept so unbind can remove its listener. unbind works once and
 * then throws IllegalStateException.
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

public class UsersWhoJoinedViewHolder_ViewBinding implements Unbinder {

    public UsersWhoJoinedViewHolder target;

    public View viewConstraintRoot;

    public UsersWhoJoinedViewHolder_ViewBinding(final UsersWhoJoinedViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.constraint_root, "field 'mConstraintRoot' and method 'onRootClicked'");
        target.mConstraintRoot = Utils.castView(view, R.id.constraint_root, "field 'mConstraintRoot'", ConstraintLayout.class);
        viewConstraintRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                UsersWhoJoinedViewHolder holder = target;
                // A user whose isAvailableToChoice is false is skipped, and a holder with no
                // opponent set throws NullPointerException on tap.
                if (holder.opponent.isAvailableToChoice()) {
                    UsersWhoJoinedViewHolder.OpponentSelectionListener listener = holder.listener;
                    ChoiceUser opponent = holder.opponent;
                    // The cast needs the listener to be a PickOpponentBottomSheet, or a valid tap
                    // throws ClassCastException. The handler then changes the sheet's list,
                    // adapter and RecyclerView fields directly.
                    PickOpponentBottomSheet sheet = (PickOpponentBottomSheet) listener;
                    // Put the user at the top of the picked list, once
                    if (!sheet.selectedOpponents.contains(opponent)) {
                        // Example: with [A] picked, tapping B yields [B, A], notifies an insert at
                        // 0 and scrolls there; tapping B again leaves both the list and the
                        // selected flag untouched.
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
        UsersWhoJoinedViewHolder target = this.target;
        // Setting target to null on the next line makes any later unbind call fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConstraintRoot = null;
        target.mTextUserName = null;
        target.mImageUserAvatar = null;

        viewConstraintRoot.setOnClickListener(null);
        viewConstraintRoot = null;
    }
}
