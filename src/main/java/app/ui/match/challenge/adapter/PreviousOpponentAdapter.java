package app.ui.match.challenge.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.adapter.view_holder.PreviousOpponentViewHolder;

import app.account.model.ChoiceUser;
import app.util.ViewHelper;

import java.util.List;

/**
 * Binding matches UsersWhoJoinedAdapter; only the layout, holder and listener types differ.
 */
public class PreviousOpponentAdapter extends f.e.a.a<ChoiceUser, ChoiceUser, PreviousOpponentViewHolder> {
    public PreviousOpponentViewHolder.OpponentSelectionListener fragment;

    public PreviousOpponentAdapter(PreviousOpponentViewHolder.OpponentSelectionListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public PreviousOpponentViewHolder c(ViewGroup parent) {
        return new PreviousOpponentViewHolder(ViewHelper.inflate(parent, R.layout.item_previous_opponent, parent, false), fragment);
    }

    @Override
    public boolean e(ChoiceUser item, List<ChoiceUser> items, int position) {
        return true;
    }

    @Override
    public void f(ChoiceUser item, PreviousOpponentViewHolder holder, List<Object> payLoads) {
        // Kept on the holder alongside the views filled below.
        holder.opponent = item;
        ViewHelper.applyImageOptions(f.b.a.b.e(holder.itemView.getContext()).p(item.getAvatarUrl())).G(holder.mImageUserAvatar);
        holder.mTextUserName.setText(item.getUserName());
        // Both branches set the foreground, so a holder bound earlier to an unavailable user loses
        // its overlay.
        if (item.isAvailable()) {
            holder.mConstraintRoot.setForeground(null);
        } else {
            holder.mConstraintRoot.setForeground(new ColorDrawable(holder.itemView.getResources()
                    .getColor(R.color.baseBackground_90op)));
        }
    }
}
