/*
 * Renders league header rows in a list of Tagged items. isForViewType claims any LabeledItem,
 * onCreateViewHolder inflates item_league_header into a LeagueHeaderViewHolder, and
 * onBindViewHolder copies the item's name into the holder's league text.
 */
package app.ui.match_list.adapters;


import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_list.adapter.LeagueHeaderViewHolder;

import f.h.a.a.c.c.a.models.LabeledItem;
import f.h.a.a.c.c.a.models.Tagged;
import app.util.ViewHelper;

import java.util.List;

public class LeagueHeaderDelegate extends AbsListItemAdapterDelegate<LabeledItem, Tagged, LeagueHeaderViewHolder> {
    @Override
    public LeagueHeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = ViewHelper.inflate(parent, R.layout.item_league_header, parent, false);
        return new LeagueHeaderViewHolder(itemView);
    }

    @Override
    public boolean isForViewType(Tagged item, List<Tagged> items, int position) {
        // Only the runtime type decides, so items and position are ignored and any subclass of
        // LabeledItem is matched as well.
        return item instanceof LabeledItem;
    }

    @Override
    public void onBindViewHolder(LabeledItem item, LeagueHeaderViewHolder holder, List<Object> payloads) {
        holder.mTextLeague.setText(item.name);
    }
}
