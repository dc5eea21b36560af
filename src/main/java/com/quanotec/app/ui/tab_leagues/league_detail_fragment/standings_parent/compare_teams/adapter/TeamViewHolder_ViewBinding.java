/*
 * Binds a team row and turns a tap on its root into toggling that team in the filter sheet. The
 * click handler casts the holder's listener to FilterTeamsBottomSheetFragment. It then flips the
 * selected flag on the team at the row's adapter position, recomputes the sheet's allSelected
 * flag, refreshes the check-all icon and redraws only that row. unbind drops the views and removes
 * the click listener.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.filter.FilterTeamsBottomSheetFragment;

import app.data.model.TeamInfo;

public class TeamViewHolder_ViewBinding implements Unbinder {
  public TeamViewHolder target;

  public View linearRootView;

  public TeamViewHolder_ViewBinding(TeamViewHolder target, View source) {
    this.target = target;

    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.text_team_name, "field 'mTextTeamName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linear_root, "field 'mLayoutRoot' and method 'onTeamClick'");
    target.mLayoutRoot = Utils.castView(view, R.id.linear_root, "field 'mLayoutRoot'", LinearLayout.class);
    linearRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Toggles the clicked team and keeps the "select all" state in sync
        TeamViewHolder.Listener listener = target.listener;
        int position = target.getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is detached or
        // awaiting layout, so such clicks are ignored rather than indexing the list with -1.
        if (position < 0) return;
        FilterTeamsBottomSheetFragment fragment = (FilterTeamsBottomSheetFragment) listener;
        fragment.teams.get(position).setSelected(!fragment.teams.get(position).getSelected());
        // Deselecting any team always breaks select-all, so no count is needed; selecting one may
        // complete it. Example: 5 teams with 4 selected, tap the fifth: the count reaches 5, equal
        // to the list size, so allSelected becomes true.
        if (!fragment.teams.get(position).getSelected()) {
          fragment.allSelected = false;
          fragment.updateCheckIcon();
        } else {
          int allTeams = 0;
          for (TeamInfo team : fragment.teams) {
            if (team.getSelected()) {
              allTeams++;
            }
          }
          fragment.allSelected = (allTeams == fragment.teams.size());
          fragment.updateCheckIcon();
        }
        fragment.adapter.notifyItemChanged(position);
      }
    });
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'mIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTeamName = null;
    target.mLayoutRoot = null;
    target.mIcon = null;

    linearRootView.setOnClickListener(null);
    linearRootView = null;
  }
}
