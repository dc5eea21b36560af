/*
 * Adapter delegate for the team filter list. It claims only TeamInfo items from a list of Object
 * and inflates item_filter_team rows wired to the listener given at construction. Each row is
 * styled by the item's selected flag: a selected row gets a dark background, a clear icon and
 * white text, and an unselected row gets a light background, a plus icon and the base text color.
 */
package app.ui.league.standings.compare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.adapter.TeamViewHolder;

import app.data.model.TeamInfo;

import java.util.List;

public class TeamFilterAdapter extends AbsListItemAdapterDelegate<Object, Object, TeamViewHolder> {

  /**
   * Passed to every TeamViewHolder this delegate creates, so all rows report to one listener.
   */
  public TeamViewHolder.Listener filterListener;

  public TeamFilterAdapter(TeamViewHolder.Listener listener) {
    this.filterListener = listener;
  }

  @Override
  protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
    // Items that are not TeamInfo are left to the other delegates of the same list.
    return item instanceof TeamInfo;
  }

  @NonNull @Override protected TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_team, parent, false);
    return new TeamViewHolder(view, filterListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull Object item, @NonNull TeamViewHolder viewHolder,
      @NonNull List payloads) {
    // The cast holds because isForViewType admits only TeamInfo.
    TeamInfo info = (TeamInfo) item;

    viewHolder.mTextTeamName.setText(info.getName());

    viewHolder.mLayoutRoot.setBackground(info.getSelected() ?
            viewHolder.itemView.getResources().getDrawable(R.drawable.bg_button_dark_gray_15) :
            viewHolder.itemView.getResources().getDrawable(R.drawable.bg_button_light_gray)
    );


    viewHolder.mIcon.setImageDrawable(
            info.getSelected() ?
            viewHolder.itemView.getResources().getDrawable(R.drawable.ic_clear) :
            viewHolder.itemView.getResources().getDrawable(R.drawable.ic_plus_filter)
    );

    viewHolder.mTextTeamName.setTextColor(
            info.getSelected() ?
            viewHolder.itemView.getResources().getColor(R.color.white) :
            viewHolder.itemView.getResources().getColor(R.color.colorBaseText)
    );
  }
}
