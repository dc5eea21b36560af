/*
 * Adapter delegate that draws the PlayerPosition markers of a mixed list as header rows showing
 * each position's label. It shares the list with FavouritePlayerAdapter, which draws the Player
 * items.
 */
package app.matches.challenge.pickplayer.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.adapter.FavouritePositionViewHolder;

import app.model.enums.PlayerPosition;
import app.util.ViewHelper;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class FavouritePositionAdapter extends AbsListItemAdapterDelegate<Object, Object, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new FavouritePositionViewHolder(ViewHelper.inflate(viewGroup, R.layout.item_favourite_position, viewGroup, false));
    }

    @Override
    public boolean isForViewType(Object obj, List<Object> list, int position) {
        // Matching is by type, so every PlayerPosition in the list gets a header row, including
        // one with no players after it.
        return obj instanceof PlayerPosition;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        ((FavouritePositionViewHolder) viewHolder).mTextPosition.setText(((PlayerPosition) obj).label);
    }
}
