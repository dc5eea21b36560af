package app.matches.challenge.pickplayer.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.adapter.FavouritePositionViewHolder;

import app.model.enums.PlayerPosition;
import app.util.ViewHelper;

import java.util.List;

/**
 * Binds PlayerPosition header rows, which the sort step places before each group of players,
 * showing the position's label.
 */
public class FavouritePositionAdapter extends f.e.a.a<Object, Object, FavouritePositionViewHolder> {
    @Override
    public RecyclerView.ViewHolder c(ViewGroup viewGroup) {
        return new FavouritePositionViewHolder(ViewHelper.inflate(viewGroup, R.layout.item_favourite_position, viewGroup, false));
    }

    @Override // f.e.a.a
    public boolean e(Object obj, List<Object> list, int position) {
        // Accepts only PlayerPosition values, so Player rows go to the player binder.
        return obj instanceof PlayerPosition;
    }

    @Override // f.e.a.a
    public void f(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        ((FavouritePositionViewHolder) viewHolder).mTextPosition.setText(((PlayerPosition) obj).label);
    }
}
