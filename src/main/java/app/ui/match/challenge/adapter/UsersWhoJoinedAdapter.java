package app.ui.match.challenge.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.adapter.view_holder.UsersWhoJoinedViewHolder;

import app.account.model.ChoiceUser;
import app.util.ViewHelper;

import java.util.List;

/**
 * Same binding as PreviousOpponentAdapter; changes to one usually belong in both.
 */
public class UsersWhoJoinedAdapter extends f.e.a.a<ChoiceUser, ChoiceUser, UsersWhoJoinedViewHolder> {
    public UsersWhoJoinedViewHolder.UserSelectionListener fragment;

    public UsersWhoJoinedAdapter(UsersWhoJoinedViewHolder.UserSelectionListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public UsersWhoJoinedViewHolder c(ViewGroup parent) {
        return new UsersWhoJoinedViewHolder(ViewHelper.inflate(parent, R.layout.item_user_who_joined, parent, false), fragment);
    }

    @Override
    public boolean e(ChoiceUser item, List<ChoiceUser> items, int position) {
        return true;
    }

    @Override
    public void f(ChoiceUser item, UsersWhoJoinedViewHolder holder, List<Object> payLoads) {
        // Overwritten on every bind, replacing whatever user the holder showed before.
        holder.user = item;
        ViewHelper.applyImageOptions(f.b.a.b.e(holder.itemView.getContext()).p(item.getAvatarUrl())).G(holder.mImageUserAvatar);
        holder.mTextUserName.setText(item.getUserName());
        // Both branches set the foreground, so rebinding from an unavailable to an available user
        // clears the overlay.
        if (item.isAvailable()) {
            holder.mConstraintRoot.setForeground(null);
        } else {
            // The colour is read from resources and a new drawable made on each bind of an
            // unavailable user.
            holder.mConstraintRoot.setForeground(new ColorDrawable(holder.itemView.getResources()
                    .getColor(R.color.baseBackground_90op)));
        }
    }
}
