/*
 * Shared holder for timeline event rows. It binds the action icon, the minute text and the dots
 * image, and bindItem fills them from a BaseEvent. The subclasses shown call super.bindItem first
 * and then cast the event to their own type for their extra views.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.quanotec.R;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;

import java.util.Locale;

public class BaseSummaryItemViewHolder extends RecyclerView.ViewHolder {

  public @BindView(R.id.image_action) ImageView mImageAction;
  public @BindView(R.id.text_action_minute) TextView mTextActionMinute;
  public @BindView(R.id.image_dots_down) ImageView mImageDotsDown;

  public BaseSummaryItemViewHolder(View itemView) {
    super(itemView);
    // ButterKnife.bind looks up the binding for the runtime class. A subclass instance therefore
    // gets its own fields bound along with these three.
    ButterKnife.bind(this, itemView);
  }

  public void bindItem(BaseEvent item) {
    // Period start and end rows show no minute, and GONE also removes the space that text would
    // take.
    if (item.type == TimelineEventType.PERIOD_START || item.type == TimelineEventType.PERIOD_END) {
      mTextActionMinute.setVisibility(View.GONE);
    } else {
      String formattedText;
      if (item.type == TimelineEventType.ADDITIONAL_TIME) {
        // Added time is printed with its sign, e.g. 3 minutes give "+3".
        formattedText = String.format(Locale.getDefault(), "%+d", item.minute);
      } else {
        // Other events print their minute, e.g. 45 gives "45'".
        formattedText = String.format(Locale.getDefault(), "%d\'", item.minute);
      }

      mTextActionMinute.setText(formattedText);
      mTextActionMinute.setVisibility(View.VISIBLE);
    }

    // The icon comes from the event type's iconResId and is loaded through Glide.
    Glide.with(itemView.getContext()).load(item.type.iconResId).into(mImageAction);
    // Dots are hidden on the selected event and shown on every other row.
    mImageDotsDown.setVisibility(item.selected ? View.GONE : View.VISIBLE);
  }
}
