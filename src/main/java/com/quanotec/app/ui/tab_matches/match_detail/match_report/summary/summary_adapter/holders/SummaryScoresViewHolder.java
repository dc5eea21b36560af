/*
 * Holder for a score row. It binds a minute text, a total score text for each side and six marker
 * views per side, home and away, and sets no values on them itself.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class SummaryScoresViewHolder extends RecyclerView.ViewHolder {

  public @BindView(R.id.text_minute) TextView mTextMinute;

  public @BindView(R.id.text_total_scores_home) TextView mTextTotalScoresHome;
  public @BindView(R.id.text_total_scores_away) TextView mTextTotalScoresAway;

  /**
   * Home markers one to six, bound as plain View, so any view type in the layout fits.
   */
  public @BindView(R.id.vPoint1_home) View vPoint1Home;
  public @BindView(R.id.vPoint2_home) View vPoint2Home;
  public @BindView(R.id.vPoint3_home) View vPoint3Home;
  public @BindView(R.id.vPoint4_home) View vPoint4Home;
  public @BindView(R.id.vPoint5_home) View vPoint5Home;
  public @BindView(R.id.vPoint6_home) View vPoint6Home;

  /**
   * Away markers, in the same order as the home set.
   */
  public @BindView(R.id.vPoint1_away) View vPoint1Away;
  public @BindView(R.id.vPoint2_away) View vPoint2Away;
  public @BindView(R.id.vPoint3_away) View vPoint3Away;
  public @BindView(R.id.vPoint4_away) View vPoint4Away;
  public @BindView(R.id.vPoint5_away) View vPoint5Away;
  public @BindView(R.id.vPoint6_away) View vPoint6Away;

  public SummaryScoresViewHolder(View itemView) {
    super(itemView);
    // Butter Knife finds SummaryScoresViewHolder_ViewBinding for this class and fills all fifteen
    // fields here.
    ButterKnife.bind(this, itemView);
  }
}
