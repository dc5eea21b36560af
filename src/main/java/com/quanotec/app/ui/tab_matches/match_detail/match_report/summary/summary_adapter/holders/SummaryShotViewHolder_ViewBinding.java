/*
 * Binds the shot row's two text views by id after the base binding has bound its own views, and
 * clears them again in unbind.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quanotec.R;

public class SummaryShotViewHolder_ViewBinding extends BaseSummaryItemViewHolder_ViewBinding {
  public SummaryShotViewHolder target;

  @UiThread
  public SummaryShotViewHolder_ViewBinding(SummaryShotViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is absent from source, so the row layout must contain
    // both views.
    target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"), R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
    target.mTextShotDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_shot_description, "field 'mTextShotDescription'"), R.id.text_shot_description, "field 'mTextShotDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryShotViewHolder target = this.target;
    // Clearing target before the fields makes a repeat unbind throw here; the base binding's
    // fields are released last, by super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPlayerName = null;
    target.mTextShotDescription = null;

    super.unbind();
  }
}
