/*
 * Binding for SummaryPeriodStartEndViewHolder that fills mImageAction and mImageDotsDown from the
 * row and clears them on unbind. It does not extend the base row binding, so unbind clears only
 * these two fields and makes no super call.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class SummaryPeriodStartEndViewHolder_ViewBinding implements Unbinder {

  public SummaryPeriodStartEndViewHolder target;

  public SummaryPeriodStartEndViewHolder_ViewBinding(SummaryPeriodStartEndViewHolder summaryPeriodStartEndViewHolder, View view) {
    this.target = summaryPeriodStartEndViewHolder;

    // Throws IllegalStateException if image_action is missing or is not an ImageView.
    summaryPeriodStartEndViewHolder.mImageAction = Utils.castView(Utils.findRequiredView(view, R.id.image_action, "field 'mImageAction'"), R.id.image_action,
        "field 'mImageAction'", ImageView.class);
    TextView mTextActionName = Utils.castView(Utils.findRequiredView(view, R.id.text_action_minute, "field 'mTextActionMinute'"), R.id.text_action_minute,
        "field 'mTextActionMinute'", TextView.class);
    // Fails in the same way as above for image_dots_down.
    summaryPeriodStartEndViewHolder.mImageDotsDown = Utils.castView(Utils.findRequiredView(view, R.id.image_dots_down, "field 'mImageDotsDown'"),
        R.id.image_dots_down, "field 'mImageDotsDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    SummaryPeriodStartEndViewHolder summaryPeriodStartEndViewHolder = this.target;
    if (summaryPeriodStartEndViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    summaryPeriodStartEndViewHolder.mImageAction = null;
    summaryPeriodStartEndViewHolder.mImageDotsDown = null;
  }
}
