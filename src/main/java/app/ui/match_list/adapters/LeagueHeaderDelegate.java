package app.ui.match_list.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_list.adapter.LeagueHeaderViewHolder;

import f.h.a.a.c.c.a.models.LabeledItem;
import f.h.a.a.c.c.a.models.Tagged;
import app.util.ViewHelper;

import java.util.List;

/**
 * Binds LabeledItem entries of a Tagged list to league header rows, showing only the item's name.
 */
public class LeagueHeaderDelegate extends f.e.a.a<LabeledItem, Tagged, LeagueHeaderViewHolder> {
    @Override
    public LeagueHeaderViewHolder c(ViewGroup parent) {
        View itemView = ViewHelper.inflate(parent, R.layout.item_league_header, parent, false);
        return new LeagueHeaderViewHolder(itemView);
    }

    @Override
    public boolean e(Tagged item, List<Tagged> items, int position) {
        return item instanceof LabeledItem;
    }

    @Override
    public void f(LabeledItem item, LeagueHeaderViewHolder holder, List<Object> payloads) {
        holder.mTextLeague.setText(item.name);
    }
}
