/*
 * Binding for SummaryScoresViewHolder. The constructor looks up fifteen views from the row: three
 * text views checked as TextView and twelve marker views taken as plain View. unbind sets the same
 * fifteen fields back to null. It does not extend another binding, so unbind makes no super call.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class SummaryScoresViewHolder_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by the first unbind. A null value means the bindings are
   * already cleared.
   */
  public SummaryScoresViewHolder target;

  public SummaryScoresViewHolder_ViewBinding(SummaryScoresViewHolder summaryScoresViewHolder, View view) {
    this.target = summaryScoresViewHolder;

    // The three text lookups cast to TextView. Each throws IllegalStateException naming its field
    // when the id is missing or holds another view type.
    summaryScoresViewHolder.mTextMinute = Utils.castView(Utils.findRequiredView(view, R.id.text_minute, "field 'mTextMinute'"), R.id.text_minute,
        "field 'mTextMinute'", TextView.class);
    summaryScoresViewHolder.mTextTotalScoresHome = Utils.castView(Utils.findRequiredView(view, R.id.text_total_scores_home, "field 'mTextTotalScoresHome'"),
        R.id.text_total_scores_home, "field 'mTextTotalScoresHome'", TextView.class);
    summaryScoresViewHolder.mTextTotalScoresAway = Utils.castView(Utils.findRequiredView(view, R.id.text_total_scores_away, "field 'mTextTotalScoresAway'"),
        R.id.text_total_scores_away, "field 'mTextTotalScoresAway'", TextView.class);
    // Marker lookups skip castView, so only a missing id throws, and any View subclass is
    // accepted.
    summaryScoresViewHolder.vPoint1Home = Utils.findRequiredView(view, R.id.vPoint1_home, "field 'vPoint1Home'");
    summaryScoresViewHolder.vPoint2Home = Utils.findRequiredView(view, R.id.vPoint2_home, "field 'vPoint2Home'");
    summaryScoresViewHolder.vPoint3Home = Utils.findRequiredView(view, R.id.vPoint3_home, "field 'vPoint3Home'");
    summaryScoresViewHolder.vPoint4Home = Utils.findRequiredView(view, R.id.vPoint4_home, "field 'vPoint4Home'");
    summaryScoresViewHolder.vPoint5Home = Utils.findRequiredView(view, R.id.vPoint5_home, "field 'vPoint5Home'");
    summaryScoresViewHolder.vPoint6Home = Utils.findRequiredView(view, R.id.vPoint6_home, "field 'vPoint6Home'");
    // Away markers are looked up in the same one-to-six order as the home ones.
    summaryScoresViewHolder.vPoint1Away = Utils.findRequiredView(view, R.id.vPoint1_away, "field 'vPoint1Away'");
    summaryScoresViewHolder.vPoint2Away = Utils.findRequiredView(view, R.id.vPoint2_away, "field 'vPoint2Away'");
    summaryScoresViewHolder.vPoint3Away = Utils.findRequiredView(view, R.id.vPoint3_away, "field 'vPoint3Away'");
    summaryScoresViewHolder.vPoint4Away = Utils.findRequiredView(view, R.id.vPoint4_away, "field 'vPoint4Away'");
    summaryScoresViewHolder.vPoint5Away = Utils.findRequiredView(view, R.id.vPoint5_away, "field 'vPoint5Away'");
    summaryScoresViewHolder.vPoint6Away = Utils.findRequiredView(view, R.id.vPoint6_away, "field 'vPoint6Away'");
  }

  @Override
  public void unbind() {
    // Copies target into a local before resetting it, so the fields can still be nulled after
    // this.target is cleared.
    SummaryScoresViewHolder summaryScoresViewHolder = this.target;
    if (summaryScoresViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Resetting target before nulling the fields makes a repeated unbind throw instead of clearing
    // again.
    this.target = null;

    // Clears every field set in the constructor, which drops the holder's references to the row's
    // views. A newly bound view must be added both here and in the constructor.
    summaryScoresViewHolder.mTextMinute = null;
    summaryScoresViewHolder.mTextTotalScoresHome = null;
    summaryScoresViewHolder.mTextTotalScoresAway = null;
    summaryScoresViewHolder.vPoint1Home = null;
    summaryScoresViewHolder.vPoint2Home = null;
    summaryScoresViewHolder.vPoint3Home = null;
    summaryScoresViewHolder.vPoint4Home = null;
    summaryScoresViewHolder.vPoint5Home = null;
    summaryScoresViewHolder.vPoint6Home = null;
    summaryScoresViewHolder.vPoint1Away = null;
    summaryScoresViewHolder.vPoint2Away = null;
    summaryScoresViewHolder.vPoint3Away = null;
    summaryScoresViewHolder.vPoint4Away = null;
    summaryScoresViewHolder.vPoint5Away = null;
    summaryScoresViewHolder.vPoint6Away = null;
  }
}
