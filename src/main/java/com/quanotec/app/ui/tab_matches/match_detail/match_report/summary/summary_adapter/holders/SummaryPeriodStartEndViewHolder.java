/*
 * Holder for period start and end rows that binds only the action icon and the dots image. It
 * extends RecyclerView.ViewHolder directly, so it has no bindItem.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class SummaryPeriodStartEndViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.image_action) public ImageView mImageAction;
  @BindView(R.id.image_dots_down) public ImageView mImageDotsDown;

  public SummaryPeriodStartEndViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
