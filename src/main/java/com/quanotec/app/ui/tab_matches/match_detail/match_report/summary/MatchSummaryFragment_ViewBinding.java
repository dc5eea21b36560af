/*
 * Butter Knife binding that fills MatchSummaryFragment.mRecyclerSummary from the recycler_summary
 * view and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class MatchSummaryFragment_ViewBinding implements Unbinder {

  public MatchSummaryFragment target;

  public MatchSummaryFragment_ViewBinding(MatchSummaryFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if recycler_summary is missing from the view or is not a
    // RecyclerView.
    target.mRecyclerSummary = Utils.castView(Utils.findRequiredView(source, R.id.recycler_summary, "field 'mRecyclerSummary'"), R.id.recycler_summary,
        "field 'mRecyclerSummary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchSummaryFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerSummary = null;
  }
}
