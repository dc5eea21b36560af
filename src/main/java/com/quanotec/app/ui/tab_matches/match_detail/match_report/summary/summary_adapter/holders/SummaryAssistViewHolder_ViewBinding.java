/*
 * Binding for SummaryAssistViewHolder that binds the text_player_name view after the base row
 * views.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import com.quanotec.R;

import butterknife.internal.Utils;

public class SummaryAssistViewHolder_ViewBinding extends BaseSummaryItemViewHolder_ViewBinding {

  /**
   * Hides the base binding's target field, so each level keeps its own cleared state.
   */
  public SummaryAssistViewHolder target;

  public SummaryAssistViewHolder_ViewBinding(SummaryAssistViewHolder summaryAssistViewHolder, View view) {
    super(summaryAssistViewHolder, view);
    this.target = summaryAssistViewHolder;

    summaryAssistViewHolder.mTextPlayerName = Utils.castView(Utils.findRequiredView(view, R.id.text_player_name, "field 'mTextPlayerName'"),
        R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryAssistViewHolder summaryAssistViewHolder = this.target;
    if (summaryAssistViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    summaryAssistViewHolder.mTextPlayerName = null;

    // Runs after this level's field is cleared. The base unbind clears the shared row views and
    // throws on its own second call.
    super.unbind();
  }
}
