/*
 * Sets the holder's two text view fields from the item view and clears them in unbind. A missing
 * id, or a view that is not a TextView, throws during the lookup. unbind throws
 * IllegalStateException if called a second time, since it sets target to null first.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class HalfEndedViewHolder_ViewBinding implements Unbinder {
  public HalfEndedViewHolder target;

  public HalfEndedViewHolder_ViewBinding(HalfEndedViewHolder target, View source) {
    this.target = target;

    target.mTextMinute = Utils.castView(Utils.findRequiredView(source, R.id.text_minute, "field 'mTextMinute'"), R.id.text_minute, "field 'mTextMinute'", TextView.class);
    target.mTextDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_description, "field 'mTextDescription'"), R.id.text_description, "field 'mTextDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    HalfEndedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMinute = null;
    target.mTextDescription = null;
  }
}
