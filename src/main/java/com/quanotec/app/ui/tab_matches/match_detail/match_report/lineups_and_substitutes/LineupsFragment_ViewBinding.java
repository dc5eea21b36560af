/*
 * Connects LineupsFragment's view fields to the views of its inflated layout, and disconnects them
 * again. The constructor looks up each id with Utils.findRequiredView, which fails when the id is
 * missing from the layout. It then casts the view to the field's type with Utils.castView. unbind
 * sets every bound field and the stored target to null. A second unbind throws, so it must be
 * called only once, after construction.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class LineupsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind relies on this to detect a repeated call.
   */
  public LineupsFragment target;

  public LineupsFragment_ViewBinding(LineupsFragment target, View source) {
    this.target = target;

    // If the view found under an id has the wrong class, castView fails with a message that names
    // the field, which makes layout mismatches easy to trace.
    target.mRecycleLineups = Utils.castView(Utils.findRequiredView(source, R.id.recycler_lineups, "field 'mRecycleLineups'"), R.id.recycler_lineups, "field 'mRecycleLineups'", RecyclerView.class);
    // Required view without a field; only its presence is checked
    LinearLayout layoutLineups = Utils.castView(Utils.findRequiredView(source, R.id.layout_lineups, "field 'mLayoutLineups'"), R.id.layout_lineups, "field 'mLayoutLineups'", LinearLayout.class);
    target.mLayoutHomeReplacement = Utils.castView(Utils.findRequiredView(source, R.id.layout_replace_team_home, "field 'mLayoutHomeReplacement'"), R.id.layout_replace_team_home, "field 'mLayoutHomeReplacement'", LinearLayout.class);
    target.mLayoutAwayReplacement = Utils.castView(Utils.findRequiredView(source, R.id.layout_replace_team_away, "field 'mLayoutAwayReplacement'"), R.id.layout_replace_team_away, "field 'mLayoutAwayReplacement'", LinearLayout.class);
    target.mTextHomeReplacement = Utils.castView(Utils.findRequiredView(source, R.id.text_title_home, "field 'mTextHomeReplacement'"), R.id.text_title_home, "field 'mTextHomeReplacement'", TextView.class);
    target.mTextAwayReplacement = Utils.castView(Utils.findRequiredView(source, R.id.text_title_away, "field 'mTextAwayReplacement'"), R.id.text_title_away, "field 'mTextAwayReplacement'", TextView.class);
    target.mRecyclerHomeReplacement = Utils.castView(Utils.findRequiredView(source, R.id.recycler_team_home, "field 'mRecyclerHomeReplacement'"), R.id.recycler_team_home, "field 'mRecyclerHomeReplacement'", RecyclerView.class);
    target.mRecyclerAwayReplacement = Utils.castView(Utils.findRequiredView(source, R.id.recycler_team_away, "field 'mRecyclerAwayReplacement'"), R.id.recycler_team_away, "field 'mRecyclerAwayReplacement'", RecyclerView.class);
    target.mTextHomeTeamAbr = Utils.castView(Utils.findRequiredView(source, R.id.text_home_team_abr, "field 'mTextHomeTeamAbr'"), R.id.text_home_team_abr, "field 'mTextHomeTeamAbr'", TextView.class);
    target.mTextAwayTeamAbr = Utils.castView(Utils.findRequiredView(source, R.id.text_away_team_abr, "field 'mTextAwayTeamAbr'"), R.id.text_away_team_abr, "field 'mTextAwayTeamAbr'", TextView.class);
    target.mConstraintFootballField = Utils.castView(Utils.findRequiredView(source, R.id.constraint_football_field, "field 'mConstraintFootballField'"), R.id.constraint_football_field, "field 'mConstraintFootballField'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LineupsFragment target = this.target;
    // A second unbind fails loudly instead of silently nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here, because this binding installs no listeners. The layout_lineups
    // view has no field, so it needs no clearing.
    target.mRecycleLineups = null;
    target.mLayoutHomeReplacement = null;
    target.mLayoutAwayReplacement = null;
    target.mTextHomeReplacement = null;
    target.mTextAwayReplacement = null;
    target.mRecyclerHomeReplacement = null;
    target.mRecyclerAwayReplacement = null;
    target.mTextHomeTeamAbr = null;
    target.mTextAwayTeamAbr = null;
    target.mConstraintFootballField = null;
  }
}
