/*
 * Adapter delegate that draws the Player items of a mixed list as rows. Each row has an avatar
 * cropped to a circle, the name, a short position code and a heart shown only for selected
 * players. The click listener given to the constructor is passed to every view holder it creates.
 */
package app.matches.challenge.pickplayer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.adapter.FavouritePlayerViewHolder;

import app.data.model.Player;
import app.model.enums.PlayerPosition;
import app.util.ViewHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class FavouritePlayerAdapter extends AbsListItemAdapterDelegate<Object, Object, RecyclerView.ViewHolder> {
    public FavouritePlayerViewHolder.PlayerClickListener listener;

    public FavouritePlayerAdapter(FavouritePlayerViewHolder.PlayerClickListener playerClickListener) {
        this.listener = playerClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new FavouritePlayerViewHolder(ViewHelper.inflate(viewGroup, R.layout.item_favourite_player_v2, viewGroup, false), this.listener);
    }

    @Override
    public boolean isForViewType(Object obj, List<Object> list, int position) {
        // Claims only Player items. The PlayerPosition markers in the same list are left to
        // FavouritePositionAdapter.
        return obj instanceof Player;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        FavouritePlayerViewHolder favouritePlayerViewHolder = (FavouritePlayerViewHolder) viewHolder;
        Player player = (Player) obj;
        Glide.with(favouritePlayerViewHolder.itemView.getContext()).load(player.getImageUrl()).apply(RequestOptions.circleCropTransform()).into(favouritePlayerViewHolder.mImagePlayerAvatar);
        favouritePlayerViewHolder.mTextPlayerName.setText(player.getName());
        // Short position code chosen by the position's ordinal
        int ordinal = player.getPosition().ordinal();
        // Ordinal 0 uses the UNDEFINED label, 1 gives GK, 2 MF, 3 FW and 4 DF, and any higher
        // ordinal gives an empty string. For example, ordinal 3 fails the first three tests and
        // yields FW.
        String positionLabel = ordinal != 0
                ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? "" : "DF" : "FW" : "MF" : "GK"
                : PlayerPosition.UNDEFINED.label;
        favouritePlayerViewHolder.mTextPlayerPosition.setText(positionLabel);
        // Visibility is set in both branches because recycled holders would otherwise keep the
        // previous row's heart.
        if (player.isSelected()) {
            favouritePlayerViewHolder.mImageHeart.setVisibility(View.VISIBLE);
        } else {
            favouritePlayerViewHolder.mImageHeart.setVisibility(View.GONE);
        }
    }
}
