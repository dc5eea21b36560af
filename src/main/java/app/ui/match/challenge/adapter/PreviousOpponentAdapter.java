/*
 * Turns each ChoiceUser into a previous-opponent row for a list built from adapter delegates.
 * onCreateViewHolder inflates the row and hands the stored listener to the new view holder.
 * onBindViewHolder then fills in the avatar, the name and a dimming layer for each item.
 */
package app.ui.match.challenge.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.adapter.view_holder.PreviousOpponentViewHolder;

import app.account.model.ChoiceUser;
import app.util.ViewHelper;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class PreviousOpponentAdapter extends AbsListItemAdapterDelegate<ChoiceUser, ChoiceUser, PreviousOpponentViewHolder> {
    /**
     * The listener passed in at construction; every view holder this delegate creates shares it.
     */
    public PreviousOpponentViewHolder.OpponentSelectionListener fragment;

    public PreviousOpponentAdapter(PreviousOpponentViewHolder.OpponentSelectionListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public PreviousOpponentViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PreviousOpponentViewHolder(ViewHelper.inflate(parent, R.layout.item_previous_opponent, parent, false), fragment);
    }

    @Override
    public boolean isForViewType(ChoiceUser item, List<ChoiceUser> items, int position) {
        // Accepts every ChoiceUser at any position, so this delegate never tells items apart by
        // their content.
        return true;
    }

    @Override
    public void onBindViewHolder(ChoiceUser item, PreviousOpponentViewHolder holder, List<Object> payLoads) {
        // Puts the bound user on the holder, so a recycled row always refers to the item it now
        // shows.
        holder.opponent = item;
        ViewHelper.applyImageOptions(Glide.with(holder.itemView.getContext()).load(item.getImageUrl())).into(holder.mImageUserAvatar);
        holder.mTextUserName.setText(item.getUsername());
        // Rows are recycled, so a user who can be chosen has any earlier overlay cleared. A user
        // who cannot be chosen is covered with the baseBackground_90op colour.
        if (item.isAvailableToChoice()) {
            holder.mConstraintRoot.setForeground(null);
        } else {
            holder.mConstraintRoot.setForeground(new ColorDrawable(holder.itemView.getResources()
                    .getColor(R.color.baseBackground_90op)));
        }
    }
}
