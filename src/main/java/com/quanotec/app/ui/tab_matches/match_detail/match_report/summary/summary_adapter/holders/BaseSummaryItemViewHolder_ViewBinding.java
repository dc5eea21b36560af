/*
 * Butter Knife binding for BaseSummaryItemViewHolder that finds image_action, text_action_minute
 * and image_dots_down and clears them on unbind. Subclass bindings extend it: they call this
 * constructor first and this unbind last, so the base fields are filled before theirs and cleared
 * after.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class BaseSummaryItemViewHolder_ViewBinding implements Unbinder {

  public BaseSummaryItemViewHolder target;

  public BaseSummaryItemViewHolder_ViewBinding(BaseSummaryItemViewHolder baseSummaryItemViewHolder, View view) {
    this.target = baseSummaryItemViewHolder;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // row layout or belongs to a view of the wrong type.
    baseSummaryItemViewHolder.mImageAction = Utils.castView(Utils.findRequiredView(view, R.id.image_action, "field 'mImageAction'"), R.id.image_action,
        "field 'mImageAction'", ImageView.class);
    baseSummaryItemViewHolder.mTextActionMinute = Utils.castView(Utils.findRequiredView(view, R.id.text_action_minute, "field 'mTextActionMinute'"),
        R.id.text_action_minute, "field 'mTextActionMinute'", TextView.class);
    baseSummaryItemViewHolder.mImageDotsDown = Utils.castView(Utils.findRequiredView(view, R.id.image_dots_down, "field 'mImageDotsDown'"),
        R.id.image_dots_down, "field 'mImageDotsDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseSummaryItemViewHolder baseSummaryItemViewHolder = this.target;
    if (baseSummaryItemViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;

    baseSummaryItemViewHolder.mImageAction = null;
    baseSummaryItemViewHolder.mTextActionMinute = null;
    baseSummaryItemViewHolder.mImageDotsDown = null;
  }
}
