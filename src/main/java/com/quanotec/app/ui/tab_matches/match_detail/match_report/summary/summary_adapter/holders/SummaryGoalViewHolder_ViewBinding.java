/*
 * Binding for SummaryGoalViewHolder. After the base row views it binds text_player_name into
 * mTextGoal and text_scores into mTextScores, and unbind clears both before the base fields.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import com.quanotec.R;

import butterknife.internal.Utils;

public class SummaryGoalViewHolder_ViewBinding extends BaseSummaryItemViewHolder_ViewBinding {

  /**
   * Kept apart from the base binding's target, so both levels must be cleared for a full unbind.
   */
  public SummaryGoalViewHolder target;

  public SummaryGoalViewHolder_ViewBinding(SummaryGoalViewHolder summaryGoalViewHolder, View view) {
    super(summaryGoalViewHolder, view);
    this.target = summaryGoalViewHolder;

    // The error message names the field mTextGoal, not the id, even though the view comes from
    // text_player_name.
    summaryGoalViewHolder.mTextGoal = Utils.castView(Utils.findRequiredView(view, R.id.text_player_name, "field 'mTextGoal'"), R.id.text_player_name,
        "field 'mTextGoal'", TextView.class);
    summaryGoalViewHolder.mTextScores = Utils.castView(Utils.findRequiredView(view, R.id.text_scores, "field 'mTextScores'"), R.id.text_scores,
        "field 'mTextScores'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryGoalViewHolder summaryGoalViewHolder = this.target;
    if (summaryGoalViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    summaryGoalViewHolder.mTextGoal = null;
    summaryGoalViewHolder.mTextScores = null;

    super.unbind();
  }
}
