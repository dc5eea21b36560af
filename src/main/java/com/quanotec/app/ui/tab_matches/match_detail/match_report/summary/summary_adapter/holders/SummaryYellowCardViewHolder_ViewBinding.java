/*
 * Binds the yellow card row's name view on top of the base binding, and releases it in unbind.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quanotec.R;

public class SummaryYellowCardViewHolder_ViewBinding extends BaseSummaryItemViewHolder_ViewBinding {
  public SummaryYellowCardViewHolder target;

  @UiThread
  public SummaryYellowCardViewHolder_ViewBinding(SummaryYellowCardViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if source has no text_player_name view.
    target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"), R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryYellowCardViewHolder target = this.target;
    // Clearing target first makes any repeat unbind throw; the base binding is released only after
    // this class's field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPlayerName = null;

    super.unbind();
  }
}
