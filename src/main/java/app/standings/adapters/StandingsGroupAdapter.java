/*
 * Renders one standings group as a list item. The delegate claims every Group and inflates the
 * group layout. It shows a localized group heading when the group has a name. It then hands the
 * group's teams to the holder's nested team adapter, together with the highest team total.
 */
package app.standings.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter.StandingsGroupViewHolder;

import app.data.model.Group;
import app.data.model.TeamStanding;
import app.util.ViewHelper;

import java.util.List;
import java.util.Locale;

public class StandingsGroupAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<Group, Group, StandingsGroupViewHolder> {

    @NonNull
    @Override
    public StandingsGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StandingsGroupViewHolder(ViewHelper
                .inflate(parent, R.layout.item_standing_group, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Group item, @NonNull List<Group> newItems, int position) {
        return true;
    }

    @Override
    public void onBindViewHolder(
            @NonNull Group item,
            @NonNull StandingsGroupViewHolder holder,
            @NonNull List<Object> payloads) {
        // A null group hides the heading with GONE, so the row keeps no empty space for it;
        // otherwise the text is the standings_group string, a space, then the group value.
        if (item.getGroup() != null) {
            holder.mTextGroupName.setText(String.format(Locale.getDefault(), "%s %s",
                    holder.itemView.getResources().getString(R.string.standings_group), item.getGroup()));
            holder.mTextGroupName.setVisibility(View.VISIBLE);
        } else {
            holder.mTextGroupName.setVisibility(View.GONE);
        }

        // This starts at zero, so an empty team list, or one where every total is zero or below,
        // leaves 0; totals of 12, 30 and 18 give 30.
        double maxScore = 0;
        for (TeamStanding teamStanding : item.getTeams()) {
            if (maxScore < teamStanding.getTwelvePoints().getTotalPoint()) {
                maxScore = teamStanding.getTwelvePoints().getTotalPoint();
            }
        }
        holder.teamDecoration.maxScore = maxScore;
        holder.teamsAdapter.setItems(item.getTeams());
    }

}
