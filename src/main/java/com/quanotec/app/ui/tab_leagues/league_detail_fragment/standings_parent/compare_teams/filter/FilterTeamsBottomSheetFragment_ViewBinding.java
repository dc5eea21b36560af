/*
 * Binds the team filter sheet's views and handles its five tap targets. Check-all flips
 * allSelected and pushes it to every team. Apply and Done first require at least one selected
 * team, then save the selection into filterState. Back closes only this sheet, while the close
 * icon and Done also close the FilterBottomSheet reached through the callback. unbind removes
 * every listener set here.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter.FilterBottomSheet;

public class FilterTeamsBottomSheetFragment_ViewBinding implements Unbinder {
  public FilterTeamsBottomSheetFragment target;

  public View checkAllTeamsView;

  public View applyButtonView;

  public View backButtonView;

  public View closeIconView;

  public View doneView;

  public FilterTeamsBottomSheetFragment_ViewBinding(final FilterTeamsBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Only checked for presence; the fragment keeps no reference to these views
    Utils.findRequiredViewAsType(source, R.id.layout_select_team, "field 'mLayoutSelectTeam'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'mLayoutButtons'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_teams, "field 'mRecycler'", RecyclerView.class);
    // One view serves both as the mCheckboxIcon field and as the check-all tap target, so it is
    // also kept in checkAllTeamsView for unbind.
    view = Utils.findRequiredView(source, R.id.check_all_teams, "field 'mCheckboxIcon' and method 'onCheckAllTeams'");
    target.mCheckboxIcon = Utils.castView(view, R.id.check_all_teams, "field 'mCheckboxIcon'", AppCompatImageView.class);
    checkAllTeamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // XOR with true flips the flag, and the icon and every team's flag follow the new value;
        // when allSelected is false, as with a partial selection, the first tap selects all teams.
        target.allSelected ^= true;
        target.updateCheckIcon();
        target.applyAllSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_apply, "method 'onTeamsSelected'");
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Apply saves the selection, reports the updated filterState through the callback's
        // onTeamsFilterChanged and closes only this sheet, leaving the FilterBottomSheet open.
        if (target.isAnyTeamSelected()) {
          target.saveSelectedTeams();
          ((FilterBottomSheet) target.callback).onTeamsFilterChanged(target.filterState);
          target.dismissSheet();
        } else {
          target.showError(target.getString(R.string.teams_filter_error_empty));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onCancelTeamsSelect'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Closes without saving; flags already toggled stay on the team objects until
        // onActivityCreated derives them again from filterState.
        target.dismissSheet();
      }
    });
    // The close icon dismisses the FilterBottomSheet and then this sheet, saving nothing.
    view = Utils.findRequiredView(source, R.id.close_icon_container, "method 'onFilterClose'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((FilterBottomSheet) target.callback).dismissSheet();
        target.dismissSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_done, "method 'onFilterDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike Apply, Done saves into this sheet's filterState and then passes the
        // FilterBottomSheet's own filterState to that sheet's callback via onSelected, closing
        // both sheets.
        if (target.isAnyTeamSelected()) {
          target.saveSelectedTeams();
          FilterBottomSheet filterSheet = (FilterBottomSheet) target.callback;
          filterSheet.callback.onSelected(filterSheet.filterState);
          filterSheet.dismissSheet();
          target.dismissSheet();
        } else {
          target.showError(target.getString(R.string.teams_filter_error_empty));
        }
      }
    });
  }

  @Override
  public void unbind() {
    FilterTeamsBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mCheckboxIcon = null;

    // Removing the listeners stops late taps from reaching a fragment whose view fields were just
    // nulled.
    checkAllTeamsView.setOnClickListener(null);
    checkAllTeamsView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
