/*
 * Binding for SummaryReplacementViewHolder that adds text_1st_player and text_2nd_player to the
 * base row views. unbind clears these two fields and then hands off to the base unbind.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import com.quanotec.R;

import butterknife.internal.Utils;

public class SummaryReplacementViewHolder_ViewBinding extends BaseSummaryItemViewHolder_ViewBinding {

  public SummaryReplacementViewHolder target;

  public SummaryReplacementViewHolder_ViewBinding(SummaryReplacementViewHolder summaryReplacementViewHolder, View view) {
    super(summaryReplacementViewHolder, view);
    this.target = summaryReplacementViewHolder;

    // A missing or mistyped view throws IllegalStateException naming mTextFirstPlayer or
    // mTextSecondPlayer, after the base views have already been bound by super.
    summaryReplacementViewHolder.mTextFirstPlayer = Utils.castView(Utils.findRequiredView(view, R.id.text_1st_player, "field 'mTextFirstPlayer'"),
        R.id.text_1st_player, "field 'mTextFirstPlayer'", TextView.class);
    summaryReplacementViewHolder.mTextSecondPlayer = Utils.castView(Utils.findRequiredView(view, R.id.text_2nd_player, "field 'mTextSecondPlayer'"),
        R.id.text_2nd_player, "field 'mTextSecondPlayer'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryReplacementViewHolder summaryReplacementViewHolder = this.target;
    if (summaryReplacementViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    summaryReplacementViewHolder.mTextFirstPlayer = null;
    summaryReplacementViewHolder.mTextSecondPlayer = null;

    // Runs after this level's fields are cleared. The base binding keeps its own target and throws
    // on its own repeated call.
    super.unbind();
  }
}
