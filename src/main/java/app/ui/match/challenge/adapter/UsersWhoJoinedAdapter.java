/*
 * Turns each ChoiceUser into a row for a user who joined, in a list built from adapter delegates.
 * onCreateViewHolder inflates the row and hands the stored listener to the holder.
 * onBindViewHolder sets the avatar and name, and dims the row when the user cannot be chosen.
 */
package app.ui.match.challenge.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.adapter.view_holder.UsersWhoJoinedViewHolder;

import app.account.model.ChoiceUser;
import app.util.ViewHelper;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class UsersWhoJoinedAdapter extends AbsListItemAdapterDelegate<ChoiceUser, ChoiceUser, UsersWhoJoinedViewHolder> {
    /**
     * The listener given at construction; every holder created here shares it.
     */
    public UsersWhoJoinedViewHolder.OpponentSelectionListener fragment;

    public UsersWhoJoinedAdapter(UsersWhoJoinedViewHolder.OpponentSelectionListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public UsersWhoJoinedViewHolder onCreateViewHolder(ViewGroup parent) {
        return new UsersWhoJoinedViewHolder(ViewHelper.inflate(parent, R.layout.item_user_who_joined, parent, false), fragment);
    }

    @Override
    public boolean isForViewType(ChoiceUser item, List<ChoiceUser> items, int position) {
        // Accepts every ChoiceUser at any position, whatever its content.
        return true;
    }

    @Override
    public void onBindViewHolder(ChoiceUser item, UsersWhoJoinedViewHolder holder, List<Object> payLoads) {
        // Assigns the current user to the holder, so a recycled row refers to this item and not to
        // one bound earlier.
        holder.opponent = item;
        ViewHelper.applyImageOptions(Glide.with(holder.itemView.getContext()).load(item.getImageUrl())).into(holder.mImageUserAvatar);
        holder.mTextUserName.setText(item.getUsername());
        // A recycled row may still carry an overlay from an earlier bind, so a choosable user has
        // it removed. Any other user gets a baseBackground_90op overlay.
        if (item.isAvailableToChoice()) {
            holder.mConstraintRoot.setForeground(null);
        } else {
            holder.mConstraintRoot.setForeground(new ColorDrawable(holder.itemView.getResources()
                    .getColor(R.color.baseBackground_90op)));
        }
    }
}
